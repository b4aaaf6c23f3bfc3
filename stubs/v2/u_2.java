// Stand-in for libGDX's JsonWriter (com.badlogic.gdx.utils.JsonWriter); only its OutputType is used.
package v2;

public class u_2 {
    /** OutputType */
    public enum c_2 { json }
}
