// Stand-in for libGDX's TextureRegionDrawable (com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable):
// a region whose size is the natural size.
package u2;

public class l_2 implements f_2 {
    private final x1.n_2 region;

    public l_2(w1.m_2 texture) {
        this(new x1.n_2(texture));
    }

    public l_2(x1.n_2 region) {
        this.region = region;
    }

    @Override
    public float getMinWidth() {
        return region.getRegionWidth();
    }

    @Override
    public float getMinHeight() {
        return region.getRegionHeight();
    }
}
