/*
 * Scene2d actor that draws a scrolling strip of a wheel image. The constructor stretches whell.png
 * into a texture that is one width wide and eight widths tall. draw then shows an actor-sized
 * window starting at row sourceY, so changing sourceY scrolls the strip.
 */
package game.core;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class WheelActor extends Actor {

   private int sourceY = 0;
   public Texture wheelTexture;

   public WheelActor(int width, int height) {

      Pixmap wheelPixmap = new Pixmap(Gdx.files.internal("whell.png"));
      // For example, a width of 64 gives a 64 by 512 pixmap, and the source image is scaled to
      // fill it.
      Pixmap clonedPixmap = new Pixmap(width, width * 8, wheelPixmap.getFormat());
      clonedPixmap.drawPixmap(wheelPixmap, 0, 0, wheelPixmap.getWidth(), wheelPixmap.getHeight(), 0, 0, clonedPixmap.getWidth(), clonedPixmap.getHeight());
      wheelTexture = new Texture(clonedPixmap);
      wheelPixmap.dispose();
      clonedPixmap.dispose();
      // On iOS both axes clamp. Elsewhere the vertical axis repeats, so source rows past the
      // texture height wrap around.
      if (Gdx.app.getType() == Application.ApplicationType.iOS) {
         wheelTexture.setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.ClampToEdge);
      }
      else {
         wheelTexture.setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.Repeat);
      }
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      super.draw(batch, parentAlpha);
      // The window starts at column 0 and row sourceY. It is drawn at the actor's position and
      // size, without applying the actor's scale or rotation.
      batch.draw(wheelTexture, getX(), getY(), 0, sourceY, (int) getWidth(), (int) getHeight());
   }

   public int getSourceY() {
      return sourceY;
   }

   public void setSourceY(int sourceY) {
      this.sourceY = sourceY;
   }

}
