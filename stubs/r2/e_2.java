// Stand-in for libGDX's Group (com.badlogic.gdx.scenes.scene2d.Group): children in add order, positioned
// relative to the group; acts, draws and hit-tests them.
package r2;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends b_2 {
    final List<b_2> children = new ArrayList<>();

    /** addActor */
    public void w0(b_2 actor) {
        actor.remove();
        children.add(actor);
        actor.setParent(this);
    }

    /** getChild */
    public b_2 F0(int index) {
        return children.get(index);
    }

    public List<b_2> getChildren() {
        return children;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        for (b_2 c : new ArrayList<>(children)) {
            if (children.contains(c)) c.act(delta);
        }
    }

    @Override
    public void t(x1.a_2 batch, float parentAlpha) {
        float a = parentAlpha * alpha;
        for (b_2 c : new ArrayList<>(children)) {
            if (c.visible) c.t(batch, a);
        }
    }

    /** Children topmost first, then the group's own bounds. */
    @Override
    public b_2 hit(float lx, float ly) {
        if (!visible) return null;
        for (int i = children.size() - 1; i >= 0; i--) {
            b_2 c = children.get(i);
            float[] p = c.parentToLocal(lx, ly);
            b_2 hit = c.hit(p[0], p[1]);
            if (hit != null) return hit;
        }
        return super.hit(lx, ly);
    }
}
