// Stand-in for libGDX's ScalingViewport (com.badlogic.gdx.utils.viewport.ScalingViewport): keeps its world size.
package y2;

public class a_2 extends c_2 {
    public a_2(v2.i0_2 scaling, float worldWidth, float worldHeight) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }
}
