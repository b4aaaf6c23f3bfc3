// Stand-in for Box2D's Body (com.badlogic.gdx.physics.box2d.Body): a circle of unit mass that moves by its velocity.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {
	final Vector2 position;
	final Vector2 velocity = new Vector2();
	final float radius;
	boolean active = true;

	Body(float x, float y, float radius) {
		position = new Vector2(x, y);
		this.radius = radius;
	}

	/** getPosition */
	public Vector2 getPosition() {
		return position;
	}

	/** getWorldCenter: a circle's centre is its position */
	public Vector2 getWorldCenter() {
		return position;
	}

	/** getTransform: the body keeps its own transform, whose a() is the position */
	public Body getTransform() {
		return this;
	}

	/** setActive: an inactive body stops and takes no part in the world */
	public void setActive(boolean flag) {
		active = flag;
		velocity.x = velocity.y = 0;
	}

	/** setTransform; a circle ignores the angle */
	public void setTransform(Vector2 pos, float angle) {
		position.x = pos.x;
		position.y = pos.y;
	}

	/** applyLinearImpulse at the centre: with unit mass it adds to the velocity */
	public void applyImpulse(float x, float y) {
		velocity.x += x;
		velocity.y += y;
	}

	/** isAwake: active and still moving */
	public boolean isAwake() {
		return active && (velocity.x != 0 || velocity.y != 0);
	}
}
