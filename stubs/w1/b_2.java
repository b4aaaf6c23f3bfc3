// Stand-in for libGDX's Color (com.badlogic.gdx.graphics.Color).
package w1;

public class b_2 {
    /** WHITE, BLACK, GOLD */
    public static final b_2 e = new b_2(1, 1, 1, 1), i = new b_2(0, 0, 0, 1), x = new b_2(1, 0.84f, 0, 1);

    public float r, g, b, a;

    public b_2(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** toFloatBits: ABGR packed into a float */
    public float k() {
        int bits = ((int) (255 * a) << 24) | ((int) (255 * b) << 16) | ((int) (255 * g) << 8) | (int) (255 * r);
        return Float.intBitsToFloat(bits & 0xfeffffff);
    }
}
