// Stand-in for libGDX's AndroidApplicationConfiguration (com.badlogic.gdx.backends.android): settings kept, none acted on.
package t1;

public class c_2 {
    /** useImmersiveMode */
    public boolean s;
    /** numSamples */
    public int g;
}
