// Stand-in for libGDX's Screen (com.badlogic.gdx.Screen).
package o1;

public interface r_2 {
    void show();

    /** render */
    void b(float delta);

    /** resize */
    void a(int width, int height);

    void pause();

    void resume();

    /** hide */
    void i();

    /** dispose */
    void c();
}
