/*
 * Fills four labels with the win rate, the game count, the wins and the losses. The numbers come
 * from the stored win and loss counters for one mode, or for all of them together.
 */
package app.pool.screen;

import java.util.ArrayList;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

class StatsPage {
    final GameScreen2 screen;
    final ArrayList<Label> labels;

    /**
     * labels must hold at least four entries.
     */
    public StatsPage(GameScreen2 screen, int gameMode, ArrayList<Label> labels) {
        this.screen = screen;
        this.labels = labels;

        int win;
        int lose;

        // Mode 0 totals all four stored counters. Other modes read their own suffix, so mode 2
        // reads "kazan2".
        if(gameMode == 0) {
            win = screen.game.prefs.getInteger("kazan1") + screen.game.prefs.getInteger("kazan2") + screen.game.prefs.getInteger("kazan3") + screen.game.prefs.getInteger("kazan4");
            lose = screen.game.prefs.getInteger("kaybet1") + screen.game.prefs.getInteger("kaybet2") + screen.game.prefs.getInteger("kaybet3") + screen.game.prefs.getInteger("kaybet4");
        } else {
            win = screen.game.prefs.getInteger("kazan" + gameMode);
            lose = screen.game.prefs.getInteger("kaybet" + gameMode);
        }

        int all = win+lose;

        // The rate is a truncated whole percent, and 0 when no games were played; 2 wins out of 3
        // gives 66.
        this.labels.get(0).setText(screen.game.bundle.get("i0") + "\n" + (all == 0 ? 0 : (int)(((float)win/all)*100)));
        this.labels.get(1).setText(screen.game.bundle.get("i1") + "\n" + (win + lose));
        this.labels.get(2).setText(screen.game.bundle.get("i2") + "\n" + win);
        this.labels.get(3).setText(screen.game.bundle.get("i3") + "\n" + lose);
    }
}
