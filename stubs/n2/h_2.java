// Stand-in for libGDX's MathUtils (com.badlogic.gdx.math.MathUtils).
package n2;

public class h_2 {
    /** cosDeg */
    public static float c(float degrees) {
        return (float) Math.cos(Math.toRadians(degrees));
    }

    /** sinDeg */
    public static float l(float degrees) {
        return (float) Math.sin(Math.toRadians(degrees));
    }
}
