package app.pool.screen;

import static android.view.MotionEvent.*;
import static org.junit.Assert.assertTrue;

import com.cyvaren.pool.GameTest;


import com.badlogic.gdx.math.Vector2;

import org.robolectric.util.ReflectionHelpers;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/** Opens a table from the menu as a player would (a mode button, then create), and plays shots by touch. */
abstract class TableGame extends GameTest {
    GameScreen s;

    void start(int modeButton) {
        launch();
        frames(10);
        GameScreen2 menu = (GameScreen2) game.currentScreen;
        Stage holder = ReflectionHelpers.getField(menu, "fadeInGroupHolder");
        tap(holder.getActors().get(modeButton));
        tap(list(menu.betGroup.getActors()).stream().filter(a -> a instanceof Group).findFirst().get());
        s = (GameScreen) game.currentScreen;
    }

    float[] at(com.badlogic.gdx.physics.box2d.Body body) {
        return new float[] {body.getPosition().x * 100, body.getPosition().y * 100};
    }

    /** Puts ball i on the line from the cue ball to the bottom-left pocket, near the pocket. */
    float[] beforePocket(int i) {
        Vector2 c = s.cueBall.getPosition();
        s.balls.get(i).body.setTransform(new Vector2(s.minX + (c.x - s.minX) * 0.3f, s.minY + (c.y - s.minY) * 0.3f), 0);
        return at(s.balls.get(i).body);
    }

    void aim(float x, float y) {
        touch(ACTION_DOWN, x, y);
        touch(ACTION_UP, x, y);
    }

    /** Touches the power button and drags it down to where a release strikes with this power. */
    float[] pull(float power) {
        float[] p = {s.powerButton.getX() + s.powerButton.getWidth() / 2, s.powerWheelOut.getY() + s.powerWheelOut.getHeight() * (1 - power)};
        touch(ACTION_DOWN, p[0], s.powerButton.getY() + s.powerButton.getHeight() / 2);
        touch(ACTION_MOVE, p[0], p[1]);
        return p;
    }

    /** Aims at the point, strikes and runs until the balls have stopped. */
    void shoot(float[] target, float power) {
        aim(target[0], target[1]);
        float[] p = pull(power);
        touch(ACTION_UP, p[0], p[1]);
        frames(10);
        assertTrue(s.shotTaken);
        await(() -> !s.shotTaken);
    }

    /** Ends a shot of the player at once with these balls in the bottom-left pocket (-1 is the cue ball). */
    void pot(int player, int... balls) {
        s.currentPlayer = player;
        for (int i : balls) (i < 0 ? s.cueBall : s.balls.get(i).body).setTransform(new Vector2(s.minX - 0.1f, s.minY - 0.1f), 0);
        s.shotTaken = true;
        frames(3);
    }
}
