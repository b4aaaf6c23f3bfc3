// Stand-in for libGDX's Actor (com.badlogic.gdx.scenes.scene2d.Actor): keeps bounds, origin, scale, rotation,
// alpha, visibility, name, listeners and actions; draws nothing.
package r2;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    float x, y, w, h, ox, oy, sx = 1, sy = 1, rot, alpha = 1;
    boolean visible = true;
    String name;
    e_2 parent;
    h_2 stage; // set on a Stage's root only
    final List<g_2> listeners = new ArrayList<>();
    final List<a_2> actions = new ArrayList<>();

    /** draw: the base actor draws nothing. */
    public void t(x1.a_2 batch, float parentAlpha) {
    }

    /** act: runs the actions, dropping finished ones. */
    public void act(float delta) {
        for (a_2 a : new ArrayList<>(actions)) {
            if (actions.contains(a) && a.act(delta)) actions.remove(a);
        }
    }

    /** This actor if the local point is inside its bounds and it is visible. */
    public b_2 hit(float lx, float ly) {
        return visible && lx >= 0 && ly >= 0 && lx < w && ly < h ? this : null;
    }

    public float K() { return x; }
    public float M() { return y; }
    public float J() { return w; }
    public float z() { return h; }
    public float E() { return rot; }
    public String A() { return name; }
    public void d0(String name) { this.name = name; }

    public void k(a_2 action) {
        action.setTarget(this);
        actions.add(action);
    }

    public void m(g_2 listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void q0(boolean visible) { this.visible = visible; }
    public void j0(float x, float y) { this.x = x; this.y = y; }
    public void n0(float w, float h) { this.w = w; this.h = h; }
    public void Z(float x, float y, float w, float h) { j0(x, y); n0(w, h); }
    public void s0(float x) { this.x = x; }
    public void t0(float y) { this.y = y; }
    public void r0(float w) { this.w = w; }
    public void c0(float h) { this.h = h; }
    public void e0(float ox, float oy) { this.ox = ox; this.oy = oy; }

    /** setOrigin(alignment): 1 center, 8 left, 16 right, 2 top, 4 bottom. */
    public void f0(int align) {
        ox = (align & 8) != 0 ? 0 : (align & 16) != 0 ? w : w / 2;
        oy = (align & 4) != 0 ? 0 : (align & 2) != 0 ? h : h / 2;
    }

    public void g0(float ox) { this.ox = ox; }
    public void h0(float oy) { this.oy = oy; }
    public void R(float dx, float dy) { x += dx; y += dy; }

    // Internal members used by actions, layouts, the Stage and tests.
    public e_2 getParent() { return parent; }
    public boolean isVisible() { return visible; }
    public float getScaleX() { return sx; }
    public float getScaleY() { return sy; }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; }
    public void setScale(float sx, float sy) { this.sx = sx; this.sy = sy; }
    public void setRotation(float degrees) { rot = degrees; }

    public h_2 getStage() {
        b_2 a = this;
        while (a.parent != null) a = a.parent;
        return a.stage;
    }

    protected void setParent(e_2 parent) { this.parent = parent; }

    /** removeActor: detaches from the parent. */
    public void remove() {
        if (parent != null) parent.children.remove(this);
        parent = null;
    }

    /** Parent coordinates to local ones (scale and rotation around the origin). */
    float[] parentToLocal(float px, float py) {
        px -= x + ox;
        py -= y + oy;
        if (rot != 0) {
            double r = Math.toRadians(-rot), c = Math.cos(r), s = Math.sin(r);
            float rx = (float) (px * c - py * s);
            py = (float) (px * s + py * c);
            px = rx;
        }
        return new float[] {px / sx + ox, py / sy + oy};
    }

    float[] stageToLocal(float stageX, float stageY) {
        float[] p = parent == null ? new float[] {stageX, stageY} : parent.stageToLocal(stageX, stageY);
        return parentToLocal(p[0], p[1]);
    }

    /** Stage coordinates of a local point, through the parents. */
    public float[] localToStage(float lx, float ly) {
        float px = (lx - ox) * sx, py = (ly - oy) * sy;
        if (rot != 0) {
            double r = Math.toRadians(rot), c = Math.cos(r), s = Math.sin(r);
            float rx = (float) (px * c - py * s);
            py = (float) (px * s + py * c);
            px = rx;
        }
        px += x + ox;
        py += y + oy;
        return parent == null ? new float[] {px, py} : parent.localToStage(px, py);
    }
}
