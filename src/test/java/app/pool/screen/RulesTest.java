/*
 * Checks the eight-ball and nine-ball rules by ending shots at once with chosen balls pocketed.
 */
package app.pool.screen;

import static org.junit.Assert.*;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

public class RulesTest extends TableGame {
    @Test
    public void groupsFoulsAndTheTurnTimer() {
        start(0);
        // a ball on the head spot moves the returned cue ball to the right
        Vector2 head = new Vector2(s.cueBall.getPosition().x, s.cueBall.getPosition().y);
        s.balls.get(2).body.setTransform(head, 0);
        pot(1, 0, -1);
        // Potting the cue ball with ball 0 assigns no group and passes the turn with ball in hand.
        assertNull(s.shotMode);
        assertEquals(2, s.currentPlayer);
        assertEquals(2, s.whiteBallInHole);
        // The shift is 2 * ballSize / 100 world units, ballSize being in pixels.
        assertEquals(head.x + 2 * s.ballSize / 100, s.cueBall.getPosition().x, 0.001);
        assertTrue(s.ballImages.get(15).isVisible());
        assertFalse(s.ballImages.get(0).isVisible());
        pot(2, 1);
        // Player 2 potting ball 1 assigns the groups; player 2 keeps the turn, loses it on ball 8
        // of the other group, and player 1 keeps it on ball 9.
        assertEquals("parcali", s.shotMode);
        assertEquals(2, s.currentPlayer);
        pot(2, 8);
        assertEquals(1, s.currentPlayer);
        pot(1, 9);
        assertEquals(1, s.currentPlayer);
        // At 16 ms a frame, 5 frames use 80 of the 100 ms left, and 2 more pass the turn.
        s.turnTimer.left = 0.1f;
        frames(5);
        assertEquals(1, s.currentPlayer);
        frames(2);
        assertEquals(2, s.currentPlayer);
    }

    @Test
    public void theEightBeforeTheGroupLoses() {
        start(0);
        assertFalse(s.winCheck.hasWinLine());
        s.shotMode = "parcali";
        for (int i = 8; i < 15; i++) s.balls.get(i).state = 0;
        // Under parcali player 1 owns 8 to 14; under duz player 2 does.
        assertTrue(s.winCheck.hasWinLine());
        s.currentPlayer = 2;
        assertFalse(s.winCheck.hasWinLine());
        s.shotMode = "duz";
        assertTrue(s.winCheck.hasWinLine());
        pot(1, 7);
        // Player 1 potting the eight before 0 to 6 ends the game as a loss with no coins back.
        assertEquals(0, s.currentPlayer);
        assertEquals(1, game.prefs.getInteger("kaybet1"));
        assertEquals(0, game.prefs.getInteger("kazan1"));
        assertFalse(game.prefs.getBoolean("isWin"));
        assertEquals(0, game.coins);
    }

    @Test
    public void nineBallIsWonByWhoeverPotsTheNine() {
        start(1);
        assertEquals(9, s.balls.size());
        pot(1, 0);
        assertNull(s.shotMode);
        assertEquals(1, s.currentPlayer);
        pot(2, 8);
        // Potting the nine ends the game even for the computer, recorded as the human's loss.
        assertEquals(0, s.currentPlayer);
        assertEquals(1, game.prefs.getInteger("kaybet1"));
        assertEquals(0, game.prefs.getInteger("kazan1"));
    }
}
