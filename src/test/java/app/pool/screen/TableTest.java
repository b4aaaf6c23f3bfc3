/*
 * Plays a table by touch through TableGame: setup, turning and aiming the cue, striking, power
 * from the button's edges, ball in hand, turn changes after a pot or a miss, and a win on the
 * eight. Positions go through at(), which turns world units into pixels by multiplying by 100.
 */
package app.pool.screen;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import java.util.Comparator;

import org.junit.Test;

public class TableTest extends TableGame {
    @Test
    public void createStartsATable() {
        start(0);
        assertEquals(15, s.balls.size());
        // Fifteen balls plus the cue ball are drawn on the table stage.
        assertEquals(16, s.ballImages.stream().filter(i -> i.getStage() == s.stage && i.isVisible()).count());
        float[] ball = at(s.balls.get(3).body);
        // Images are placed by their corner, half a ball left of the body's centre.
        assertEquals(ball[0], s.ballImages.get(3).getX() + s.ballSize / 2, 0.01);
        assertSame(s.stage, s.tableImage.getStage());
        assertSame(s.stage, s.playerCue.getStage());
        assertEquals(1, s.currentPlayer);
        // The bet took all of the 1000 starting coins.
        assertEquals(0, game.coins);
        assertEquals(0, game.prefs.getInteger("goldCount"));
    }

    @Test
    public void dragTurnsTheCueAndTapAimsIt() {
        start(0);
        float[] c = at(s.cueBall);
        touch(ACTION_DOWN, c[0] + 40, c[1]);
        // A drag from right of the cue ball to above turns the cue to 90 degrees and on to the
        // left to 180; a plain tap below aims at -90.
        frames(5);
        touch(ACTION_MOVE, c[0], c[1] + 40);
        assertEquals(90, s.playerCue.getRotation(), 2);
        touch(ACTION_MOVE, c[0] - 40, c[1]);
        frames(10);
        touch(ACTION_UP, c[0] - 40, c[1]);
        assertEquals(180, s.playerCue.getRotation(), 2);
        aim(c[0], c[1] - 40);
        assertEquals(-90, s.playerCue.getRotation(), 2);
    }

    @Test
    public void releaseStrikesAlongTheCue() {
        start(0);
        float[] c = at(s.cueBall);
        aim(c[0] + 30, c[1] + 40);
        float[] p = pull(0.75f);
        // An aim at offset (30, 40) gives atan2(40, 30) = 53.13 degrees; pulling to a quarter up
        // the wheel reads as shotPower 0.25.
        assertEquals(0.25, s.shotPower, 0.01);
        touch(ACTION_UP, p[0], p[1]);
        // The strike may take a few frames, so this waits up to ten for it.
        for (int i = 0; i < 10 && !s.shotTaken; i++) frames(1);
        assertFalse(s.playerCue.isVisible());
        c = at(s.cueBall);
        frames(1);
        float[] d = at(s.cueBall);
        assertEquals(53.13, s.playerCue.getRotation(), 1.5);
        // The cue ball's first-frame motion points along the cue.
        assertEquals(s.playerCue.getRotation(), Math.toDegrees(Math.atan2(d[1] - c[1], d[0] - c[0])), 0.1);
        // Box2D damps the speed (damping 1) before it moves the ball through the 16 ms frame
        assertEquals(0.75 * s.screenHeight * 0.02 * 100 * 0.016 / (1 + 0.016), Math.hypot(d[0] - c[0], d[1] - c[1]), 0.1);
    }

    @Test
    public void aDragFromTheButtonsEdgeSetsThePowerAndStrikes() {
        for (int edge = 0; edge < 2; edge++) {
            start(0);
            // A fresh table for each edge: one pixel in from the left, then from the right.
            float angle = s.playerCue.getRotation(), x = s.powerButton.getX() + 1 + edge * (s.powerButton.getWidth() - 2);
            float y = s.powerWheelOut.getY() + s.powerWheelOut.getHeight() * 0.25f;
            touch(ACTION_DOWN, x, s.powerButton.getY() + s.powerButton.getHeight() / 2);
            touch(ACTION_MOVE, x, y);
            assertEquals(0.25, s.shotPower, 0.01);
            // Dragging the power button leaves the cue's angle alone.
            assertEquals(angle, s.playerCue.getRotation(), 0.01);
            touch(ACTION_UP, x, y);
            for (int i = 0; i < 10 && !s.shotTaken; i++) frames(1);
            assertTrue(s.shotTaken);
        }
    }

    @Test
    public void ballInHandGoesToAFreeSpot() {
        start(0);
        float[] head = at(s.cueBall);
        // the computer's shot ends with the cue ball rolling into a pocket, so the human has it in hand
        s.cueBall.setLinearVelocity(-1, 1);
        pot(2, -1);
        assertEquals(1, s.currentPlayer);
        assertEquals(2, s.whiteBallInHole);
        // it comes back standing still on the head spot
        frames(10);
        assertArrayEquals(head, at(s.cueBall), 0.01f);
        float[] c = at(s.cueBall), ball = at(s.balls.get(0).body);
        touch(ACTION_DOWN, c[0], c[1]);
        touch(ACTION_MOVE, ball[0], ball[1]);
        touch(ACTION_MOVE, s.tableImage.getX() + 20, c[1]);
        // Moves onto ball 0 and to 20 pixels from the table image's left edge leave the cue ball
        // where it was; a free spot takes it within a pixel.
        assertArrayEquals(c, at(s.cueBall), 0.01f);
        touch(ACTION_MOVE, c[0] + 10, c[1] + 50);
        touch(ACTION_UP, c[0] + 10, c[1] + 50);
        assertArrayEquals(new float[] {c[0] + 10, c[1] + 50}, at(s.cueBall), 1);
        assertTrue(s.playerCue.isVisible());
    }

    @Test
    public void aPotKeepsTheTurnAndAMissPassesIt() {
        start(0);
        shoot(beforePocket(0), 1);
        // Ball 0 at full power goes in, so player 1 keeps the turn.
        assertEquals(0, s.balls.get(0).state);
        assertEquals(1, s.currentPlayer);
        // A weak shot toward the left edge passes the turn to the computer.
        shoot(new float[] {s.minX * 100, at(s.cueBall)[1]}, 0.2f);
        assertEquals(2, s.currentPlayer);
        float[] c = at(s.cueBall), t = s.balls.subList(8, 15).stream().map(b -> at(b.body))
                .min(Comparator.comparingDouble(p -> Math.hypot(p[0] - c[0], p[1] - c[1]))).get();
        // The computer aims at its nearest ball among 8 to 14, then shoots.
        assertEquals(Math.toDegrees(Math.atan2(t[1] - c[1], t[0] - c[0])), s.playerCue.getRotation(), 0.01);
        await(() -> s.shotTaken);
        assertNotEquals(c[0], at(s.cueBall)[0], 1);
    }

    @Test
    public void theEightAfterTheGroupWins() {
        start(0);
        // the human has 0-6 and has potted them all
        s.shotMode = "duz";
        for (int i = 0; i < 7; i++) {
            s.balls.get(i).state = 0;
            s.balls.get(i).body.setActive(false);
        }
        shoot(beforePocket(7), 1);
        // The eight after the group ends the game as a win that pays 2000 for the 1000 bet, then
        // returns to the menu.
        assertEquals(0, s.currentPlayer);
        assertEquals(1, game.prefs.getInteger("kazan1"));
        assertTrue(game.prefs.getBoolean("isWin"));
        assertEquals(2000, game.coins);
        await(() -> game.currentScreen instanceof GameScreen2);
        assertTrue(game.returnedFromGame);
    }
}
