// Stand-in for libGDX's Intersector (com.badlogic.gdx.math.Intersector): segment intersection.
package n2;

public class g_2 {
    /** intersectSegments: true if p1-p2 and p3-p4 cross; the crossing point goes to out. */
    public static boolean b(n_2 p1, n_2 p2, n_2 p3, n_2 p4, n_2 out) {
        float dx12 = p2.f - p1.f, dy12 = p2.g - p1.g, dx34 = p4.f - p3.f, dy34 = p4.g - p3.g;
        float d = dy34 * dx12 - dx34 * dy12;
        if (d == 0) return false;
        float xd = p1.f - p3.f, yd = p1.g - p3.g;
        float ua = (dx34 * yd - dy34 * xd) / d;
        if (ua < 0 || ua > 1) return false;
        float ub = (dx12 * yd - dy12 * xd) / d;
        if (ub < 0 || ub > 1) return false;
        if (out != null) {
            out.f = p1.f + dx12 * ua;
            out.g = p1.g + dy12 * ua;
        }
        return true;
    }
}
