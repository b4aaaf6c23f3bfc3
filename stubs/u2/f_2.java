// Stand-in for libGDX's Drawable (com.badlogic.gdx.scenes.scene2d.utils.Drawable): something with a natural size.
package u2;

public interface f_2 {
    float getMinWidth();

    float getMinHeight();
}
