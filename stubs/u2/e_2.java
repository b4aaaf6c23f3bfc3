// Stand-in for libGDX's DragListener (com.badlogic.gdx.scenes.scene2d.utils.DragListener): takes every touch and
// calls drag on each move until the touch-up.
package u2;

import r2.f_2;

public class e_2 extends r2.g_2 {
    @Override
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public void j(f_2 event, float x, float y, int pointer) {
        m(event, x, y, pointer);
    }

    /** drag */
    public void m(f_2 event, float x, float y, int pointer) {
    }
}
