/*
 * Shows one Texture as a scene2d actor whose size starts at the texture's pixel size.
 */
package widgets;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** A cue's picture as an actor of the texture's size. */
public class CueImage extends Actor {

   Texture texture;

   public CueImage(Texture texture) {
      this.texture = texture;
      setSize(texture.getWidth(), texture.getHeight());
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      // Draws the region from the texture's corner, as wide and high as the actor's size truncated
      // to ints.
      batch.draw(texture, getX(), getY(), 0, 0, (int) getWidth(), (int) getHeight());
   }
}
