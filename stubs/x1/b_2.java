// Stand-in for libGDX's BitmapFont (com.badlogic.gdx.graphics.g2d.BitmapFont): keeps its line height; draws nothing.
package x1;

public class b_2 {
    /** BitmapFontData */
    public static class a_2 {
        /** markupEnabled */
        public boolean v;
    }

    final float lineHeight;
    final a_2 data = new a_2();
    final n_2 region = new n_2(new w1.m_2(new w1.k_2(1, 1, w1.k_2.c_2.RGBA8888)));

    public b_2(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    /** getData */
    public a_2 g() {
        return data;
    }

    /** getRegion(page) */
    public n_2 l(int page) {
        return region;
    }
}
