/*
 * Holds a segment's start and end points, both null until assigned.
 */
package game.core;

import com.badlogic.gdx.math.Vector2;

public class LineSegment {
   public Vector2 start;
   public Vector2 end;

}
