package app.pool.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.cyvaren.pool.GameTest;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class StartTest extends GameTest {
    @Test
    public void startShowsTheMenu() {
        launch();
        frames(10);
        GameScreen2 menu = (GameScreen2) game.currentScreen;
        assertSame(menu, game.e());
        r2.h_2 stage = ReflectionHelpers.getField(menu, "fadeInGroupHolder");
        assertSame(stage, menu.settingsButton.getStage());
        long buttons = stage.h0().stream().filter(a -> a instanceof r2.e_2 && ((r2.e_2) a).getChildren().size() == 2).count();
        assertTrue(buttons >= 4);
        assertEquals(640, o1.i_2.b.getWidth());
        assertEquals(360, o1.i_2.b.getHeight());
    }
}
