// Stand-in for libGDX's Stage (com.badlogic.gdx.scenes.scene2d.Stage): a root group sized to the viewport's
// world; hit-tests touches and fires listeners; acts and draws the actors. Disposed: ignores everything.
package r2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h_2 implements o1.n_2 {
    private record Focus(g_2 listener, b_2 actor, int pointer) {
    }

    private final y2.c_2 viewport;
    private final e_2 root = new e_2();
    private final List<Focus> focus = new ArrayList<>();
    private final Map<Integer, b_2> touched = new HashMap<>();
    private x1.a_2 batch;
    private boolean disposed;

    public h_2(y2.c_2 viewport) {
        this.viewport = viewport;
        viewport.update(o1.i_2.b.getWidth(), o1.i_2.b.getHeight());
        root.n0(viewport.getWorldWidth(), viewport.getWorldHeight());
        root.stage = this;
    }

    /** act */
    public void Q(float delta) {
        if (!disposed) root.act(delta);
    }

    /** draw */
    public void c0() {
        if (disposed || !root.visible) return;
        if (batch == null) batch = new x1.l_2();
        root.t(batch, 1);
    }

    /** dispose: drops all actors, actions and listeners. */
    public void c() {
        disposed = true;
        root.children.clear();
        root.actions.clear();
        root.listeners.clear();
        focus.clear();
        touched.clear();
    }

    public void S(a_2 action) { root.k(action); }
    public void T(b_2 actor) { root.w0(actor); }
    public void U(g_2 listener) { root.m(listener); }

    /** getActors */
    public List<b_2> h0() { return root.children; }

    public e_2 getRoot() { return root; }
    public boolean isDisposed() { return disposed; }

    private f_2 event(int screenX, int screenY) {
        f_2 e = new f_2();
        e.stageX = viewport.toStageX(screenX);
        e.stageY = viewport.toStageY(screenY);
        return e;
    }

    /** The event's point in the actor's local coordinates; the actor becomes the listener actor. */
    private static float[] at(f_2 e, b_2 actor) {
        e.listenerActor = actor;
        return actor.stageToLocal(e.stageX, e.stageY);
    }

    @Override
    public boolean f(int screenX, int screenY, int pointer, int button) {
        if (disposed) return false;
        f_2 e = event(screenX, screenY);
        b_2 target = root.hit(e.stageX, e.stageY);
        if (target == null) return false;
        touched.put(pointer, target);
        boolean handled = false;
        for (b_2 a = target; a != null && !disposed; a = a.parent) {
            for (g_2 l : new ArrayList<>(a.listeners)) {
                float[] p = at(e, a);
                if (l.i(e, p[0], p[1], pointer, button)) {
                    handled = true;
                    focus.add(new Focus(l, a, pointer));
                }
            }
        }
        return handled;
    }

    @Override
    public boolean o(int screenX, int screenY, int pointer) {
        if (disposed) return false;
        f_2 e = event(screenX, screenY);
        boolean any = false;
        for (Focus fo : new ArrayList<>(focus)) {
            if (fo.pointer != pointer || disposed) continue;
            float[] p = at(e, fo.actor);
            fo.listener.j(e, p[0], p[1], pointer);
            any = true;
        }
        return any;
    }

    @Override
    public boolean h(int screenX, int screenY, int pointer, int button) {
        if (disposed) return false;
        f_2 e = event(screenX, screenY);
        boolean any = false;
        for (Focus fo : new ArrayList<>(focus)) {
            if (fo.pointer != pointer || disposed) continue;
            focus.remove(fo);
            float[] p = at(e, fo.actor);
            fo.listener.k(e, p[0], p[1], pointer, button);
            any = true;
        }
        // exit: the touched actor and its parents, as libGDX does after a touch-up on a touch screen
        for (b_2 a = touched.remove(pointer); a != null && !disposed; a = a.parent) {
            for (g_2 l : new ArrayList<>(a.listeners)) {
                float[] p = at(e, a);
                l.c(e, p[0], p[1], pointer, null);
            }
        }
        return any;
    }

    /** keyDown: the root's listeners. */
    @Override
    public boolean t(int keycode) {
        boolean handled = false;
        for (g_2 l : new ArrayList<>(root.listeners)) {
            if (disposed) break;
            f_2 e = new f_2();
            e.listenerActor = root;
            handled |= l.f(e, keycode);
        }
        return handled;
    }

    @Override public boolean s(int keycode) { return false; }
    @Override public boolean E(char character) { return false; }
    @Override public boolean g(int screenX, int screenY) { return false; }
    @Override public boolean n(float amountX, float amountY) { return false; }
    @Override public boolean l(int screenX, int screenY, int pointer, int button) { return false; }
}
