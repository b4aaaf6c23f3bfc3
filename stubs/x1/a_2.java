// Stand-in for libGDX's Batch (com.badlogic.gdx.graphics.g2d.Batch).
package x1;

public interface a_2 {
    /** draw(Texture, x, y, srcX, srcY, srcWidth, srcHeight) */
    void y(w1.m_2 texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight);
}
