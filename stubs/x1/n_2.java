// Stand-in for libGDX's TextureRegion (com.badlogic.gdx.graphics.g2d.TextureRegion): a texture, a size and its texture coordinates.
package x1;

public class n_2 {
    final w1.m_2 texture;
    final int width, height;
    float u, v, u2, v2;

    public n_2(w1.m_2 texture) {
        this(texture, texture.d0(), texture.a0());
    }

    /** The region (0, 0, width, height) of the texture. */
    public n_2(w1.m_2 texture, int width, int height) {
        this.texture = texture;
        this.width = width;
        this.height = height;
        u2 = (float) width / texture.d0();
        v2 = (float) height / texture.a0();
    }

    /** flip */
    public void a(boolean x, boolean y) {
        float t;
        if (x) {
            t = u;
            u = u2;
            u2 = t;
        }
        if (y) {
            t = v;
            v = v2;
            v2 = t;
        }
    }

    /** getTexture */
    public w1.m_2 f() {
        return texture;
    }

    /** getU */
    public float g() {
        return u;
    }

    /** getV */
    public float i() {
        return v;
    }

    /** getU2 */
    public float h() {
        return u2;
    }

    /** getV2 */
    public float j() {
        return v2;
    }

    /** An int setter of unknown meaning (called as font.getRegion(0).o(10)); keeps nothing. */
    public void o(int value) {
    }

    public int getRegionWidth() {
        return width;
    }

    public int getRegionHeight() {
        return height;
    }
}
