// Stand-in for libGDX's Scaling (com.badlogic.gdx.utils.Scaling); the constant is only handed to ScalingViewport.
package v2;

public class i0_2 {
    public static final i0_2 j = new i0_2();
}
