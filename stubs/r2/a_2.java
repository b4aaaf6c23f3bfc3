// Stand-in for libGDX's Action (com.badlogic.gdx.scenes.scene2d.Action): runs on its actor until act returns true.
package r2;

public abstract class a_2 {
    protected b_2 target;

    public void setTarget(b_2 target) {
        this.target = target;
    }

    /** Advances by delta seconds; true when finished. */
    public abstract boolean act(float delta);

    /** Starts over (used by repeat and sequence). */
    public void restart() {
    }
}
