// Stand-in for Box2D's World (com.badlogic.gdx.physics.box2d.World): circle bodies with damping that bounce off each other (equal masses, elastic) and off static edges.
package com.badlogic.gdx.physics.box2d;

import java.util.ArrayList;
import java.util.List;

public class World {
	static final float DAMPING = 1f, SLEEP_SPEED = 0.3f, EDGE_RESTITUTION = 0.8f;
	static final int SUBSTEPS = 10;
	final List<Body> bodies = new ArrayList<>();
	final List<float[]> edges = new ArrayList<>();
	ContactListener listener;

	public Body createBody(float x, float y, float radius) {
		Body body = new Body(x, y, radius);
		bodies.add(body);
		return body;
	}

	/** A static edge from (x1,y1) to (x2,y2). */
	public void createEdge(float x1, float y1, float x2, float y2) {
		edges.add(new float[] {x1, y1, x2, y2});
	}

	public void setContactListener(ContactListener listener) {
		this.listener = listener;
	}

	/** Advances by dt seconds (at most 1/20) in small substeps, so fast bodies do not pass through others. */
	public void step(float dt) {
		float h = Math.min(dt, 0.05f) / SUBSTEPS;
		for (int s = 0; s < SUBSTEPS; s++) {
			for (Body b : bodies) {
				if (!b.active) continue;
				b.position.x += b.velocity.x * h;
				b.position.y += b.velocity.y * h;
				float damping = 1 / (1 + h * DAMPING);
				b.velocity.x *= damping;
				b.velocity.y *= damping;
				if (Math.hypot(b.velocity.x, b.velocity.y) < SLEEP_SPEED) b.velocity.x = b.velocity.y = 0;
			}
			for (int i = 0; i < bodies.size(); i++) {
				Body a = bodies.get(i);
				if (!a.active) continue;
				for (int j = i + 1; j < bodies.size(); j++) {
					Body b = bodies.get(j);
					if (b.active) collide(a, b);
				}
				for (float[] e : edges) bounce(a, e);
			}
		}
	}

	void collide(Body a, Body b) {
		float dx = b.position.x - a.position.x, dy = b.position.y - a.position.y, r = a.radius + b.radius;
		float d = (float) Math.hypot(dx, dy);
		if (d >= r || d == 0) return;
		float nx = dx / d, ny = dy / d, push = (r - d) / 2;
		a.position.x -= nx * push;
		a.position.y -= ny * push;
		b.position.x += nx * push;
		b.position.y += ny * push;
		// equal masses: the bodies swap their velocity components along the line of centres
		float vn = (a.velocity.x - b.velocity.x) * nx + (a.velocity.y - b.velocity.y) * ny;
		if (vn <= 0) return;
		a.velocity.x -= vn * nx;
		a.velocity.y -= vn * ny;
		b.velocity.x += vn * nx;
		b.velocity.y += vn * ny;
		if (listener != null) listener.beginContact(a, b);
	}

	void bounce(Body b, float[] e) {
		float ex = e[2] - e[0], ey = e[3] - e[1];
		float t = Math.max(0, Math.min(1, ((b.position.x - e[0]) * ex + (b.position.y - e[1]) * ey) / (ex * ex + ey * ey)));
		float dx = b.position.x - e[0] - t * ex, dy = b.position.y - e[1] - t * ey;
		float d = (float) Math.hypot(dx, dy);
		if (d >= b.radius || d == 0) return;
		float nx = dx / d, ny = dy / d, vn = b.velocity.x * nx + b.velocity.y * ny;
		b.position.x += nx * (b.radius - d);
		b.position.y += ny * (b.radius - d);
		if (vn >= 0) return;
		b.velocity.x -= (1 + EDGE_RESTITUTION) * vn * nx;
		b.velocity.y -= (1 + EDGE_RESTITUTION) * vn * ny;
		if (listener != null) listener.beginContact(b, null);
	}
}
