// Stand-in for libGDX's InputProcessor (com.badlogic.gdx.InputProcessor).
package o1;

public interface n_2 {
    /** keyUp */
    boolean s(int keycode);

    /** keyDown (the back key arrives as t(4)) */
    boolean t(int keycode);

    /** keyTyped */
    boolean E(char character);

    /** touchDown */
    boolean f(int screenX, int screenY, int pointer, int button);

    /** touchUp */
    boolean h(int screenX, int screenY, int pointer, int button);

    /** touchDragged */
    boolean o(int screenX, int screenY, int pointer);

    /** mouseMoved */
    boolean g(int screenX, int screenY);

    /** scrolled */
    boolean n(float amountX, float amountY);

    /** touchCancelled */
    boolean l(int screenX, int screenY, int pointer, int button);
}
