// Stand-in for an unidentified libGDX math type (com.badlogic.gdx.math): only used as a field type.
package n2;

public class o_2 {
}
