// Stand-in for libGDX's Widget (com.badlogic.gdx.scenes.scene2d.ui.Widget): an actor that can fill its parent.
package t2;

public class v_2 extends r2.b_2 {
    private boolean fillParent;

    /** setFillParent: sized to the parent (a Stage's root is the stage size) when added and on act. */
    public void y0(boolean fillParent) {
        this.fillParent = fillParent;
        fill();
    }

    private void fill() {
        if (fillParent && getParent() != null) n0(getParent().J(), getParent().z());
    }

    @Override
    protected void setParent(r2.e_2 parent) {
        super.setParent(parent);
        fill();
    }

    @Override
    public void act(float delta) {
        fill();
        super.act(delta);
    }
}
