// Stand-in for libGDX's ClickListener (com.badlogic.gdx.scenes.scene2d.utils.ClickListener): clicked fires on a
// touch-up over the listener's actor, unless the touch moved more than a tap square (14) away.
package u2;

import r2.f_2;

public class c_2 extends r2.g_2 {
    private float downX, downY;
    private boolean cancelled;

    @Override
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        downX = event.getStageX();
        downY = event.getStageY();
        cancelled = false;
        return true;
    }

    @Override
    public void j(f_2 event, float x, float y, int pointer) {
        if (Math.abs(event.getStageX() - downX) > 14 || Math.abs(event.getStageY() - downY) > 14) cancelled = true;
    }

    @Override
    public void k(f_2 event, float x, float y, int pointer, int button) {
        r2.b_2 a = event.getListenerActor();
        if (!cancelled && x >= 0 && y >= 0 && x < a.J() && y < a.z()) l(event, x, y);
    }

    /** clicked */
    public void l(f_2 event, float x, float y) {
    }
}
