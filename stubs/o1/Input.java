// Stand-in for libGDX's Input (com.badlogic.gdx.Input); the project never names it. Keeps the input processor.
package o1;

public class Input {
    n_2 processor;

    /** setInputProcessor */
    public void a(n_2 processor) {
        this.processor = processor;
    }

    public n_2 getInputProcessor() {
        return processor;
    }

    /** setCatchBackKey (keeps nothing; the back key always reaches the processor) */
    public void h(boolean catchBack) {
    }

    /** setCatchMenuKey (keeps nothing) */
    public void b(boolean catchMenu) {
    }
}
