// Stand-in for libGDX's ScrollPane (com.badlogic.gdx.scenes.scene2d.ui.ScrollPane): holds its widget at the
// pane's width and at least its height, top aligned; a vertical drag scrolls it; hits outside the pane miss.
package t2;

import r2.f_2;

public class j_2 extends r2.e_2 {
    private final r2.b_2 widget;
    private float scrollY, lastY;

    public j_2(r2.b_2 widget) {
        this.widget = widget;
        w0(widget);
        m(new r2.g_2() {
            @Override
            public boolean i(f_2 event, float x, float y, int pointer, int button) {
                lastY = y;
                return true;
            }

            @Override
            public void j(f_2 event, float x, float y, int pointer) {
                scrollY += y - lastY;
                lastY = y;
                place();
            }
        });
    }

    private void place() {
        float h = widget instanceof o_2 t ? Math.max(z(), t.prefHeight()) : widget.z();
        scrollY = Math.max(0, Math.min(scrollY, h - z()));
        widget.Z(0, z() - h + scrollY, J(), h);
    }

    /** setScrollingDisabled: only vertical scrolling exists here. */
    public void o1(boolean x, boolean y) {
    }

    public void p1(boolean value) {
    }

    public void O0(boolean value) {
    }

    @Override
    public void act(float delta) {
        place();
        super.act(delta);
    }

    @Override
    public void t(x1.a_2 batch, float parentAlpha) {
        place();
        super.t(batch, parentAlpha);
    }

    @Override
    public r2.b_2 hit(float x, float y) {
        return x < 0 || y < 0 || x >= J() || y >= z() ? null : super.hit(x, y);
    }
}
