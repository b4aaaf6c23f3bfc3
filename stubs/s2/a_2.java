// Stand-in for libGDX's Actions (com.badlogic.gdx.scenes.scene2d.actions.Actions): factories of timed actions
// that interpolate linearly from the target's values when they start.
package s2;

import r2.b_2;

public class a_2 {
    /** A timed action: begin once, then update with the completed fraction until the duration has passed. */
    private abstract static class Timed extends r2.a_2 {
        final float duration;
        float time, fromX, fromY;
        boolean began;

        Timed(float duration) {
            this.duration = duration;
        }

        @Override
        public boolean act(float delta) {
            if (!began) {
                began = true;
                begin(target);
            }
            time += delta;
            float p = duration <= 0 ? 1 : Math.min(1, time / duration);
            update(target, p);
            return p >= 1;
        }

        @Override
        public void restart() {
            time = 0;
            began = false;
        }

        void begin(b_2 t) {
        }

        void update(b_2 t, float p) {
        }
    }

    /** alpha(a) */
    public static r2.a_2 b(float alpha) {
        return c(alpha, 0);
    }

    /** alpha(a, duration) */
    public static r2.a_2 c(float alpha, float duration) {
        return new Timed(duration) {
            void begin(b_2 t) { fromX = t.getAlpha(); }
            void update(b_2 t, float p) { t.setAlpha(fromX + (alpha - fromX) * p); }
        };
    }

    /** moveTo */
    public static r2.a_2 e(float x, float y, float duration) {
        return new Timed(duration) {
            void begin(b_2 t) { fromX = t.K(); fromY = t.M(); }
            void update(b_2 t, float p) { t.j0(fromX + (x - fromX) * p, fromY + (y - fromY) * p); }
        };
    }

    /** removeActor */
    public static r2.a_2 g() {
        return new Timed(0) {
            void begin(b_2 t) { t.remove(); }
        };
    }

    /** repeat(count, action); -1 repeats forever */
    public static r2.a_2 h(int count, r2.a_2 action) {
        return new r2.a_2() {
            int done;

            @Override
            public void setTarget(b_2 target) {
                super.setTarget(target);
                action.setTarget(target);
            }

            @Override
            public boolean act(float delta) {
                if (!action.act(delta)) return false;
                if (count >= 0 && ++done >= count) return true;
                action.restart();
                return false;
            }

            @Override
            public void restart() {
                done = 0;
                action.restart();
            }
        };
    }

    /** rotateBy (relative to the rotation when it starts) */
    public static r2.a_2 i(float degrees, float duration) {
        return new Timed(duration) {
            void begin(b_2 t) { fromX = t.E(); }
            void update(b_2 t, float p) { t.setRotation(fromX + degrees * p); }
        };
    }

    /** rotateTo */
    public static r2.a_2 l(float degrees, float duration) {
        return new Timed(duration) {
            void begin(b_2 t) { fromX = t.E(); }
            void update(b_2 t, float p) { t.setRotation(fromX + (degrees - fromX) * p); }
        };
    }

    /** run */
    public static r2.a_2 n(Runnable runnable) {
        return new Timed(0) {
            void begin(b_2 t) { runnable.run(); }
        };
    }

    /** scaleTo */
    public static r2.a_2 o(float x, float y, float duration) {
        return new Timed(duration) {
            void begin(b_2 t) { fromX = t.getScaleX(); fromY = t.getScaleY(); }
            void update(b_2 t, float p) { t.setScale(fromX + (x - fromX) * p, fromY + (y - fromY) * p); }
        };
    }

    /** sequence */
    public static r2.a_2 q(r2.a_2 first, r2.a_2 second) {
        return new m_2(first, second);
    }
}
