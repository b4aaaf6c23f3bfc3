// Stand-in for libGDX's Vector2 (com.badlogic.gdx.math.Vector2).
package n2;

public class n_2 {
    /** x, y */
    public float f, g;

    public n_2() {
    }

    public n_2(float x, float y) {
        f = x;
        g = y;
    }
}
