// Stand-in for libGDX's GL20 (com.badlogic.gdx.graphics.GL20); the project never names it. Draws nothing.
package w1;

public class GL20 {
    public void glClearColor(float r, float g, float b, float a) {
    }

    public void glClear(int mask) {
    }
}
