// Stand-in for libGDX's Viewport (com.badlogic.gdx.utils.viewport.Viewport): world size stretched over the screen, y up.
package y2;

public abstract class c_2 {
    float worldWidth, worldHeight;
    int screenWidth, screenHeight;

    public float getWorldWidth() {
        return worldWidth;
    }

    public float getWorldHeight() {
        return worldHeight;
    }

    public void update(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    public float toStageX(float screenX) {
        return screenX * worldWidth / screenWidth;
    }

    public float toStageY(float screenY) {
        return (screenHeight - screenY) * worldHeight / screenHeight;
    }
}
