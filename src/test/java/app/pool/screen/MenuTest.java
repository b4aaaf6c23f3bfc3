/*
 * Plays the main menu through MenuGame: first-start defaults and coin formatting, the settings
 * dialog, the bet dialog up to a started table, buying and selecting cues, and the profile
 * statistics. Checks read labels, textures or prefs after taps and drags, relying on fixed child
 * indexes in each dialog's stage.
 */
package app.pool.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class MenuTest extends MenuGame {
    @Test
    public void firstStartStoresDefaultsOnceAndShowsTheMenu() {
        login();
        String key = game.prefs.getString("deviceKey");
        // The 16-character device key is made on the first start, and the relaunch below must keep
        // it.
        assertEquals(16, key.length());
        assertEquals("Oyuncu1", game.prefs.getString("Oyuncu1isim"));
        assertTrue(game.prefs.getBoolean("sound"));
        assertEquals(1000, game.coins);
        assertEquals("1K", menu().moneyLabel.getText().toString());
        assertEquals("Guest1", menu().playerNameLabel.getText().toString());
        assertSame(game.assets.getTexture("chracters/0.png"), tex(menu().profileImage));
        String[] buttons = {"sekiz_top.png", "dokuz_top.png", "top_25.png", "envanter.png"};
        for (int i = 0; i < 4; i++) assertSame(game.assets.getTexture(buttons[i]), tex(menuButton(i).getChild(0)));
        // 1500 shows as 1K, 2500000 as 2.5M, and 999 stays as plain digits.
        assertEquals("1K 2.5M 999", game.formatCoins(1500) + " " + game.formatCoins(2500000) + " " + game.formatCoins(999));
        launch();
        assertEquals(key, game.prefs.getString("deviceKey"));
    }

    @Test
    public void settingsToggleSoundCycleTheAvatarAndOpenPrivacy() {
        login();
        tap(menu().settingsButton);
        Stage g = menu().settingsGroup;
        // Child 6 cycles the avatar and child 7 toggles sound, swapping its on and off textures.
        Actor avatar = g.getActors().get(6), sound = g.getActors().get(7);
        tap(sound);
        assertFalse(game.prefs.getBoolean("sound", true));
        assertSame(game.assets.loadTexture("kapali.png"), tex(sound));
        tap(sound);
        assertTrue(game.prefs.getBoolean("sound", false));
        assertSame(game.assets.loadTexture("acik.png"), tex(sound));
        for (int i = 1; i <= 18; i++) {
            tap(avatar);
            // Avatars run through 18 pictures: taps 1 to 17 pick 1 to 17 and the 18th wraps to 0.
            assertEquals(i % 18, game.prefs.getInteger("profil"));
            assertSame(game.assets.getTexture("chracters/" + i % 18 + ".png"), tex(menu().profileImage));
        }
        tap(label(g, s("gizlilik")));
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://privacy.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(g.getActors().get(3));
        assertTrue(disposed(g));
        assertTrue(mainInput());
    }

    @Test
    public void betDialogPicksTableAndBetThenStartsTheGame() {
        server.startCoins = 12345;
        login();
        tap(menuButton(1));
        Stage g = menu().betGroup;
        // With 12345 coins the nine-ball dialog shows 12000 and 8000; child 4 changes them to
        // 10000 and 5000.
        assertEquals("12000 8000", text(g, 25) + " " + text(g, 23));
        tap(g.getActors().get(4));
        assertEquals("10000 5000", text(g, 25) + " " + text(g, 23));
        Actor knob = g.getActors().get(21), bar = g.getActors().get(2);
        // Dragging the knob far past the bar caps the bet at 10000; a quarter along the bar gives
        // 3000.
        drag(knob, 1000);
        assertEquals("10000", text(g, 23));
        drag(knob, bar.getX() + bar.getWidth() * 0.25f);
        assertEquals("3000", text(g, 23));
        tap(label(g, s("olustur")));
        GameScreen table = (GameScreen) game.currentScreen;
        assertTrue(table.nineBall);
        assertEquals("3000 1", table.bet + " " + table.tableType);
        // Creating the table takes the 3000 bet: 12345 - 3000 = 9345, also saved as goldCount.
        assertEquals(9345, game.coins);
        assertEquals(9345, game.prefs.getInteger("goldCount"));
    }

    @Test
    public void inventoryBuysAndSelectsCues() {
        server.startCoins = 10000;
        login();
        tap(menuButton(3));
        Stage g = menu().cueGroup;
        List<Group> cues = cues(g);
        // Cue 0 starts selected; the others show their prices.
        assertEquals(s("secildi") + " 10K 25K 50K 100K 300K 500K 1.0M 1.0M 2.0M", cueTexts(cues));
        tap(cues.get(1));
        await(() -> game.prefs.getBoolean("cue1"));
        // The 10K cue uses all 10000 coins and becomes the selected one.
        assertEquals(0, game.coins);
        assertEquals(1, game.prefs.getInteger("selectedCue"));
        assertTrue(cueTexts(cues).startsWith(s("sec") + " " + s("secildi") + " 25K"));
        // Selecting an owned cue costs nothing and swaps the labels back.
        tap(cues.get(0));
        assertEquals(0, game.prefs.getInteger("selectedCue"));
        assertTrue(cueTexts(cues).startsWith(s("secildi") + " " + s("sec") + " 25K"));
        tap(g.getActors().get(3));
        assertTrue(disposed(g) && mainInput());
        tap(menuButton(3));
        back();
        assertTrue(disposed(menu().cueGroup) && mainInput());
    }

    private static String cueTexts(List<Group> cues) {
        return cues.stream().map(c -> ((Label) c.getChild(1)).getText().toString()).collect(Collectors.joining(" "));
    }

    @Test
    public void profileShowsStatsAndClosingReplaysADeferredOutOfMoneyDialog() {
        login();
        // Mode 1 gets two wins and a loss, mode 3 a win, and mode 2 two losses.
        for (String k : new String[] {"kazan1", "kazan1", "kaybet1", "kazan3", "kaybet2", "kaybet2"}) game.prefs.putInteger(k, game.prefs.getInteger(k) + 1);
        game.prefs.putBoolean("isWin", true);
        returnWith(0);
        // With both the win flag and zero coins, the rate dialog comes first and the out-of-money
        // dialog waits.
        assertTrue(game.showOutOfMoney);
        tap(label(menu().rateGroup, s("later")));
        tap(menu().profileImage);
        Stage g = menu().statsDialogGroup;
        assertSame(menu().profileImage.getDrawable(), ((Image) g.getActors().get(3)).getDrawable());
        assertEquals(s("login"), named(g, "userName").getText().toString());
        List<Label> tabs = labels(g).stream().filter(l -> l.getName() != null && l.getName().startsWith("istatistikTitle")).toList();
        assertEquals(5, tabs.size());
        // Each stats label's second line gives percent, games, wins and losses: the first tab
        // totals 6 games with 3 wins, so 50; tab 1 has 3 games with 2 wins, so 66 with 2/3 cut
        // down; tab 4 has none.
        assertEquals("50 6 3 3", stats(g));
        tap(tabs.get(1));
        assertEquals("66 3 2 1", stats(g));
        // The chosen tab's title is marked orange and the others white.
        assertTrue(tabs.get(1).getText().toString().startsWith("[ORANGE]") && tabs.get(0).getText().toString().startsWith("[WHITE]"));
        tap(tabs.get(4));
        assertEquals("0 0 0 0", stats(g));
        assertNull(menu().parabittiGroup);
        // The last child closes the dialog, and only then does the deferred out-of-money dialog
        // appear.
        tap(g.getActors().get(g.getActors().size - 1));
        assertTrue(disposed(g));
        assertNotNull(menu().parabittiGroup);
    }

    private static String stats(Stage g) {
        return labels(g).stream().filter(l -> l.getParent() instanceof Table).map(l -> l.getText().toString().split("\n")[1]).collect(Collectors.joining(" "));
    }
}
