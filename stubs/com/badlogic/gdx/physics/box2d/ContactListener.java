// Stand-in for Box2D's ContactListener (com.badlogic.gdx.physics.box2d.ContactListener): told when two bodies, or a body and a static edge (b null), begin to touch.
package com.badlogic.gdx.physics.box2d;

public interface ContactListener {
	void beginContact(Body a, Body b);
}
