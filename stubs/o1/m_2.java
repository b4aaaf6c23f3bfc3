// Stand-in for libGDX's InputMultiplexer (com.badlogic.gdx.InputMultiplexer): each event goes to the processors in order until one returns true.
package o1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class m_2 implements n_2 {
    final List<n_2> processors = new ArrayList<>();

    /** addProcessor */
    public void a(n_2 processor) {
        processors.add(processor);
    }

    private boolean each(Predicate<n_2> event) {
        for (n_2 p : processors.toArray(new n_2[0])) if (event.test(p)) return true;
        return false;
    }

    public boolean s(int keycode) { return each(p -> p.s(keycode)); }

    public boolean t(int keycode) { return each(p -> p.t(keycode)); }

    public boolean E(char c) { return each(p -> p.E(c)); }

    public boolean f(int x, int y, int pointer, int button) { return each(p -> p.f(x, y, pointer, button)); }

    public boolean h(int x, int y, int pointer, int button) { return each(p -> p.h(x, y, pointer, button)); }

    public boolean o(int x, int y, int pointer) { return each(p -> p.o(x, y, pointer)); }

    public boolean g(int x, int y) { return each(p -> p.g(x, y)); }

    public boolean n(float amountX, float amountY) { return each(p -> p.n(amountX, amountY)); }

    public boolean l(int x, int y, int pointer, int button) { return each(p -> p.l(x, y, pointer, button)); }
}
