// Stand-in for Box2D's Body (com.badlogic.gdx.physics.box2d.Body): a circle of unit mass that moves by its velocity.
package com.badlogic.gdx.physics.box2d;

import n2.n_2;

public class Body {
	final n_2 position;
	final n_2 velocity = new n_2();
	final float radius;
	boolean active = true;

	Body(float x, float y, float radius) {
		position = new n_2(x, y);
		this.radius = radius;
	}

	/** getPosition */
	public n_2 a() {
		return position;
	}

	/** getWorldCenter: a circle's centre is its position */
	public n_2 c() {
		return position;
	}

	/** getTransform: the body keeps its own transform, whose a() is the position */
	public Body d() {
		return this;
	}

	/** setActive: an inactive body stops and takes no part in the world */
	public void g(boolean flag) {
		active = flag;
		velocity.f = velocity.g = 0;
	}

	/** setTransform; a circle ignores the angle */
	public void n(n_2 pos, float angle) {
		position.f = pos.f;
		position.g = pos.g;
	}

	/** applyLinearImpulse at the centre: with unit mass it adds to the velocity */
	public void applyImpulse(float x, float y) {
		velocity.f += x;
		velocity.g += y;
	}

	/** isAwake: active and still moving */
	public boolean isAwake() {
		return active && (velocity.f != 0 || velocity.g != 0);
	}
}
