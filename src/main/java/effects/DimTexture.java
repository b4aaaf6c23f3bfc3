/*
 * Creates a one-pixel texture of fillColor and frees the pixmap once the texture holds the pixel.
 */
package effects;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class DimTexture {

   int fillColor = 0xB8;

   public Texture create() {
      Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
      pixmap.drawPixel(0, 0, fillColor);
      Texture texture = new Texture(pixmap);
      pixmap.dispose();
      return texture;
   }
}
