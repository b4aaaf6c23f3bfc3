// Stand-in for an unidentified disposable libGDX type (package l2, perhaps graphics.glutils).
package l2;

public class n_2 {
    /** dispose */
    public void c() {
    }
}
