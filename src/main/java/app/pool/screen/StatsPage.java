package app.pool.screen;

import java.util.ArrayList;

import t2.g_2;

class StatsPage {
    final GameScreen2 screen;
    final ArrayList labels;

    public StatsPage(GameScreen2 screen, int gameMode, ArrayList labels) {
        this.screen = screen;
        this.labels = labels;

        int win;
        int lose;

        // Mode 0 totals all four stored counters. Other modes read their own suffix, so mode 2
        // reads "kazan2".
        if(gameMode == 0) {
            win = screen.game.prefs.e("kazan1") + screen.game.prefs.e("kazan2") + screen.game.prefs.e("kazan3") + screen.game.prefs.e("kazan4");
            lose = screen.game.prefs.e("kaybet1") + screen.game.prefs.e("kaybet2") + screen.game.prefs.e("kaybet3") + screen.game.prefs.e("kaybet4");
        } else {
            win = screen.game.prefs.e("kazan" + gameMode);
            lose = screen.game.prefs.e("kaybet" + gameMode);
        }

        // A zero total shows a 0% win rate instead of dividing by zero. The percentage truncates,
        // so 2 of 3 shows 66.
        int all = win+lose;

        ((g_2)this.labels.get(0)).I0(screen.game.bundle.e("i0") + "\n" + (all == 0 ? 0 : (int)(((float)win/all)*100)));
        ((g_2)this.labels.get(1)).I0(screen.game.bundle.e("i1") + "\n" + (win + lose));
        ((g_2)this.labels.get(2)).I0(screen.game.bundle.e("i2") + "\n" + win);
        ((g_2)this.labels.get(3)).I0(screen.game.bundle.e("i3") + "\n" + lose);
    }
}
