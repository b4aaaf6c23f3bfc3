/*
 * Mutable per-car record with two Box2D bodies, a joint field, several sub-objects created up
 * front, pose, throttle, a state code, a gear limit and lap and checkpoint counters.
 */
package game.core;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.math.Vector2;

public class CarState {

   public Vector2 velocity;
   public Body body;
   public Body rearBody;
   public y1.g_2 engineJoint;
   public n2.k_2 frontTires = new n2.k_2();
   public n2.k_2 rearTires = new n2.k_2();
   public n2.o_2 frontWheel = new n2.o_2();
   public n2.k_2 chassis = new n2.k_2();
   public n2.o_2 rearWheel = new n2.o_2();
   /**
    * Angle and position start at zero. Velocity, both bodies and the joint stay null until
    * something assigns them.
    */
   public float angle = 0f;
   public Vector2 position = new Vector2();
   public int throttle;
   public int state = 1;
   public int maxGear = 1;
   public boolean finished = false;
   public int lapCount;
   public int checkpointIndex;

}
