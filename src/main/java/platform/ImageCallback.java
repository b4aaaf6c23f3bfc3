/*
 * Receives a libGDX Texture through its single onImageLoaded method.
 */
package platform;

import com.badlogic.gdx.graphics.Texture;

public interface ImageCallback {
    void onImageLoaded(Texture texture);
}
