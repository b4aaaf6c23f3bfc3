/*
 * Plain holder pairing a minimum and maximum corner point with an integer width, height and
 * texture region.
 */
package game.core;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class BodyInfo {

   public Vector2 minPoint;
   public Vector2 maxPoint;
   public int width;
   public int height;
   public TextureRegion region;

}
