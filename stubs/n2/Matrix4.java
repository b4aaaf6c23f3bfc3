// Stand-in for libGDX's Matrix4 (com.badlogic.gdx.math.Matrix4); the project never names it. Holds nothing: nothing is drawn.
package n2;

public class Matrix4 {
}
