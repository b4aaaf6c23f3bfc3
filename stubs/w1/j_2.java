// Stand-in for libGDX's OrthographicCamera (com.badlogic.gdx.graphics.OrthographicCamera): nothing is drawn, so it keeps nothing.
package w1;

public class j_2 {
    /** combined */
    public final n2.Matrix4 f = new n2.Matrix4();

    /** setToOrtho */
    public void d(boolean yDown, float width, float height) {
    }
}
