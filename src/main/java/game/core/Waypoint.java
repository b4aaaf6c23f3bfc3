/*
 * Mutable record of position, velocity, speed, heading, target and body. Both distance fields
 * start at 999999, so the first measured distance is smaller than either.
 */
package game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.math.Vector2;

public class Waypoint {

   public Vector2 position;
   public Vector2 velocity;
   public float speed;
   public float heading;
   public double distanceToTarget = 999999;
   public boolean reached = false;
   public boolean active;
   public Vector2 target;
   public double previousDistance = 999999;
   public int index;
   public Body body;

}
