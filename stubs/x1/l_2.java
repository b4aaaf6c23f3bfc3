// Stand-in for libGDX's SpriteBatch (com.badlogic.gdx.graphics.g2d.SpriteBatch): draws nothing.
package x1;

public class l_2 implements a_2 {
    /** setProjectionMatrix */
    public void P(n2.Matrix4 projection) {
    }

    /** begin */
    public void d() {
    }

    public void end() {
    }

    /** draw(TextureRegion, x, y, width, height) */
    public void J(n_2 region, float x, float y, float width, float height) {
    }

    /** draw(Texture, vertices, offset, count) */
    public void m(w1.m_2 texture, float[] vertices, int offset, int count) {
    }

    public void y(w1.m_2 texture, float x, float y, int srcX, int srcY, int srcWidth, int srcHeight) {
    }

    /** dispose */
    public void c() {
    }
}
