package game.core;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * Both distances start at 999999 rather than zero. The other fields start null, zero or false.
 */
public class Waypoint {

   public n2.n_2 position;
   public n2.n_2 velocity;
   public float speed;
   public float heading;
   public double distanceToTarget = 999999;
   public boolean reached = false;
   public boolean active;
   public n2.n_2 target;
   public double previousDistance = 999999;
   public int index;
   public Body body;

}
