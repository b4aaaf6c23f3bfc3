// Stand-in for libGDX's ScreenViewport (com.badlogic.gdx.utils.viewport.ScreenViewport): the world is the screen.
package y2;

public class b_2 extends c_2 {
    @Override
    public void update(int screenWidth, int screenHeight) {
        super.update(screenWidth, screenHeight);
        worldWidth = screenWidth;
        worldHeight = screenHeight;
    }
}
