// Stand-in for libGDX's Cell (com.badlogic.gdx.scenes.scene2d.ui.Cell): a table slot's size, padding and spacing.
package t2;

public class c_2 {
    final r2.b_2 actor;
    float width = Float.NaN, height = Float.NaN, pad, space;

    c_2(r2.b_2 actor, c_2 defaults) {
        this.actor = actor;
        if (defaults != null) {
            pad = defaults.pad;
            space = defaults.space;
        }
    }

    /** width */
    public c_2 m(float width) {
        this.width = width;
        return this;
    }

    /** height */
    public c_2 d(float height) {
        this.height = height;
        return this;
    }

    /** center: cells are centred already. */
    public c_2 c() {
        return this;
    }

    /** pad */
    public c_2 g(float pad) {
        this.pad = pad;
        return this;
    }

    /** space */
    public c_2 k(float space) {
        this.space = space;
        return this;
    }

    float w() { return (Float.isNaN(width) ? actor.J() : width) + 2 * pad; }
    float h() { return (Float.isNaN(height) ? actor.z() : height) + 2 * pad; }
}
