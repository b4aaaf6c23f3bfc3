// Stand-in for libGDX's InputEvent (com.badlogic.gdx.scenes.scene2d.InputEvent): where it happened and
// whose listener is being told.
package r2;

public class f_2 {
    float stageX, stageY;
    b_2 listenerActor;

    public float getStageX() { return stageX; }
    public float getStageY() { return stageY; }
    public b_2 getListenerActor() { return listenerActor; }
}
