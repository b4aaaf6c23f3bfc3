// Stand-in for libGDX's Table (com.badlogic.gdx.scenes.scene2d.ui.Table): cells in rows, laid out top to bottom,
// each row and the whole block centred; actors get their cell's size. The background is not drawn.
package t2;

import java.util.ArrayList;
import java.util.List;

public class o_2 extends r2.e_2 {
    private final c_2 defaults = new c_2(null, null);
    private final List<List<c_2>> rows = new ArrayList<>(List.of(new ArrayList<>()));

    /** defaults: pad and space for the cells added after */
    public c_2 Z0() {
        return defaults;
    }

    /** add */
    public c_2 S0(r2.b_2 actor) {
        c_2 cell = new c_2(actor, defaults);
        rows.get(rows.size() - 1).add(cell);
        w0(actor);
        return cell;
    }

    /** row */
    public void k1() {
        rows.add(new ArrayList<>());
    }

    /** setBackground */
    public void l1(u2.f_2 background) {
    }

    /** {width, height} of a row */
    private static float[] rowSize(List<c_2> row) {
        float w = 0, h = 0;
        for (int i = 0; i < row.size(); i++) {
            c_2 c = row.get(i);
            w += c.w() + (i < row.size() - 1 ? c.space : 0);
            h = Math.max(h, c.h());
        }
        return new float[] {w, h};
    }

    /** preferred height: the rows and the space between them */
    float prefHeight() {
        float h = -defaults.space;
        for (List<c_2> row : rows) {
            if (!row.isEmpty()) h += rowSize(row)[1] + defaults.space;
        }
        return Math.max(0, h);
    }

    private void layout() {
        float top = (z() + prefHeight()) / 2;
        for (List<c_2> row : rows) {
            if (row.isEmpty()) continue;
            float[] p = rowSize(row);
            float x = (J() - p[0]) / 2;
            for (c_2 c : row) {
                float w = c.w() - 2 * c.pad, h = c.h() - 2 * c.pad;
                c.actor.Z(x + c.pad, top - (p[1] + h) / 2, w, h);
                x += c.w() + c.space;
            }
            top -= p[1] + defaults.space;
        }
    }

    @Override
    public void act(float delta) {
        layout();
        super.act(delta);
    }

    @Override
    public void t(x1.a_2 batch, float parentAlpha) {
        layout();
        super.t(batch, parentAlpha);
    }
}
