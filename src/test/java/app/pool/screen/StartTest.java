/*
 * Launches the game and runs ten frames, then checks that the menu is the current screen, that its
 * holder stage holds the settings button and at least four groups of exactly two children, and
 * that the screen is 640 by 360.
 */
package app.pool.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvaren.pool.GameTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StartTest extends GameTest {
    @Test
    public void startShowsTheMenu() {
        launch();
        frames(10);
        GameScreen2 menu = (GameScreen2) game.currentScreen;
        assertSame(menu, game.getScreen());
        Stage stage = ReflectionHelpers.getField(menu, "fadeInGroupHolder");
        assertSame(stage, menu.settingsButton.getStage());
        long buttons = list(stage.getActors()).stream().filter(a -> a instanceof Group && ((Group) a).getChildren().size == 2).count();
        assertTrue(buttons >= 4);
        assertEquals(640, Gdx.graphics.getWidth());
        assertEquals(360, Gdx.graphics.getHeight());
    }
}
