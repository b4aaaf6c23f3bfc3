// Stand-in for libGDX's Disposable (com.badlogic.gdx.utils.Disposable).
package v2;

public interface h_2 {
    /** dispose */
    void c();
}
