// Stand-in for libGDX's Gdx (com.badlogic.gdx.Gdx): the static service fields, filled by t1.a_2.R.
package o1;

public class i_2 {
    public static c_2 a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static p_2 f;
    public static w1.GL20 g;
}
