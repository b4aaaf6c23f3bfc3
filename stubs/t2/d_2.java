// Stand-in for libGDX's Image (com.badlogic.gdx.scenes.scene2d.ui.Image): keeps its drawable and starts at its
// natural size; draws nothing.
package t2;

public class d_2 extends v_2 {
    private u2.f_2 drawable;

    public d_2() {
    }

    public d_2(w1.m_2 texture) {
        this(new u2.l_2(texture));
    }

    public d_2(x1.n_2 region) {
        this(new u2.l_2(region));
    }

    public d_2(u2.f_2 drawable) {
        this.drawable = drawable;
        if (drawable != null) n0(drawable.getMinWidth(), drawable.getMinHeight());
    }

    /** getDrawable */
    public u2.f_2 z0() {
        return drawable;
    }

    /** setDrawable (the size stays) */
    public void A0(u2.f_2 drawable) {
        this.drawable = drawable;
    }
}
