// Stand-in for libGDX's Circle (com.badlogic.gdx.math.Circle).
package n2;

public class b_2 {
    /** x, y, radius */
    public float f, g, h;
}
