// Stand-in for libGDX's Game (com.badlogic.gdx.Game): holds the current Screen and hands frames and resizes to it.
package o1;

public abstract class h_2 implements ApplicationListener {
    public r_2 screen;

    /** dispose: hides the screen */
    public void c() {
        if (screen != null) screen.i();
    }

    public void resize(int width, int height) {
        if (screen != null) screen.a(width, height);
    }

    public void render(float delta) {
        if (screen != null) screen.b(delta);
    }

    /** setScreen: hides the old one, shows and sizes the new one */
    public void i(r_2 next) {
        if (screen != null) screen.i();
        screen = next;
        if (next != null) {
            next.show();
            next.a(i_2.b.getWidth(), i_2.b.getHeight());
        }
    }

    /** getScreen */
    public r_2 e() {
        return screen;
    }

    public r_2 getScreen() {
        return screen;
    }
}
