// Stand-in for an unidentified libGDX math shape (com.badlogic.gdx.math): only used as a field type.
package n2;

public class k_2 {
}
