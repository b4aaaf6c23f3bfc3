// Stand-in for libGDX's ApplicationListener (com.badlogic.gdx.ApplicationListener); the project never names it.
package o1;

public interface ApplicationListener {
    /** create */
    void b();

    void resize(int width, int height);

    /** One frame; delta in seconds since the previous one. */
    void render(float delta);

    /** dispose */
    void c();
}
