// Stand-in for libGDX's InputListener (com.badlogic.gdx.scenes.scene2d.InputListener): callbacks the Stage
// fires, in the listener actor's local coordinates; all do nothing by default.
package r2;

public class g_2 {
    /** touchDown: returning true keeps the touch focus (drags and touchUp follow). */
    public boolean i(f_2 event, float x, float y, int pointer, int button) {
        return false;
    }

    /** touchDragged */
    public void j(f_2 event, float x, float y, int pointer) {
    }

    /** touchUp */
    public void k(f_2 event, float x, float y, int pointer, int button) {
    }

    /** exit (fired after touchUp) */
    public void c(f_2 event, float x, float y, int pointer, b_2 toActor) {
    }

    /** keyDown */
    public boolean f(f_2 event, int keycode) {
        return false;
    }
}
