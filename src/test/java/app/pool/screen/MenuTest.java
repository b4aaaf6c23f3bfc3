package app.pool.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import t2.g_2;

public class MenuTest extends MenuGame {
    @Test
    public void firstStartStoresDefaultsOnceAndShowsTheMenu() {
        login();
        String key = game.prefs.d("deviceKey");
        assertEquals(16, key.length());
        assertEquals("Oyuncu1", game.prefs.d("Oyuncu1isim"));
        assertTrue(game.prefs.b("sound"));
        assertEquals(1000, game.coins);
        assertEquals("1K", menu().moneyLabel.getText());
        assertEquals("Guest1", menu().playerNameLabel.getText());
        assertSame(game.assets.getTexture("chracters/0.png"), tex(menu().profileImage));
        String[] buttons = {"sekiz_top.png", "dokuz_top.png", "top_25.png", "envanter.png"};
        for (int i = 0; i < 4; i++) assertSame(game.assets.getTexture(buttons[i]), tex(menuButton(i).F0(0)));
        assertEquals("1K 2.5M 999", game.formatCoins(1500) + " " + game.formatCoins(2500000) + " " + game.formatCoins(999));
        launch();
        assertEquals(key, game.prefs.d("deviceKey"));
    }

    @Test
    public void settingsToggleSoundCycleTheAvatarAndOpenPrivacy() {
        login();
        tap(menu().settingsButton);
        r2.h_2 g = menu().settingsGroup;
        r2.b_2 avatar = g.h0().get(6), sound = g.h0().get(7);
        tap(sound);
        assertFalse(game.prefs.getBoolean("sound", true));
        assertSame(game.assets.loadTexture("kapali.png"), tex(sound));
        tap(sound);
        assertTrue(game.prefs.getBoolean("sound", false));
        assertSame(game.assets.loadTexture("acik.png"), tex(sound));
        for (int i = 1; i <= 18; i++) {
            tap(avatar);
            assertEquals(i % 18, game.prefs.e("profil"));
            assertSame(game.assets.getTexture("chracters/" + i % 18 + ".png"), tex(menu().profileImage));
        }
        tap(label(g, s("gizlilik")));
        frames(10);
        assertEquals("https://privacy.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(g.h0().get(3));
        assertTrue(g.isDisposed());
        assertTrue(mainInput());
    }

    @Test
    public void betDialogPicksTableAndBetThenStartsTheGame() {
        server.startCoins = 12345;
        login();
        tap(menuButton(1));
        r2.h_2 g = menu().betGroup;
        assertEquals("12000 8000", text(g, 25) + " " + text(g, 23));
        tap(g.h0().get(4));
        assertEquals("10000 5000", text(g, 25) + " " + text(g, 23));
        r2.b_2 knob = g.h0().get(21), bar = g.h0().get(2);
        drag(knob, 1000);
        assertEquals("10000", text(g, 23));
        drag(knob, bar.K() + bar.J() * 0.25f);
        assertEquals("3000", text(g, 23));
        tap(label(g, s("olustur")));
        GameScreen table = (GameScreen) game.currentScreen;
        assertTrue(table.nineBall);
        assertEquals("3000 1", table.bet + " " + table.tableType);
        assertEquals(9345, game.coins);
        assertEquals(9345, game.prefs.e("goldCount"));
    }

    @Test
    public void inventoryBuysAndSelectsCues() {
        server.startCoins = 10000;
        login();
        tap(menuButton(3));
        r2.h_2 g = menu().cueGroup;
        List<r2.e_2> cues = cues(g);
        assertEquals(s("secildi") + " 10K 25K 50K 100K 300K 500K 1.0M 1.0M 2.0M", cueTexts(cues));
        tap(cues.get(1));
        await(() -> game.prefs.b("cue1"));
        assertEquals(0, game.coins);
        assertEquals(1, game.prefs.e("selectedCue"));
        assertTrue(cueTexts(cues).startsWith(s("sec") + " " + s("secildi") + " 25K"));
        tap(cues.get(0));
        assertEquals(0, game.prefs.e("selectedCue"));
        assertTrue(cueTexts(cues).startsWith(s("secildi") + " " + s("sec") + " 25K"));
        tap(g.h0().get(3));
        assertTrue(g.isDisposed() && mainInput());
        tap(menuButton(3));
        back();
        assertTrue(menu().cueGroup.isDisposed() && mainInput());
    }

    private static String cueTexts(List<r2.e_2> cues) {
        return cues.stream().map(c -> ((g_2) c.F0(1)).getText()).collect(Collectors.joining(" "));
    }

    @Test
    public void profileShowsStatsAndClosingReplaysADeferredOutOfMoneyDialog() {
        login();
        for (String k : new String[] {"kazan1", "kazan1", "kaybet1", "kazan3", "kaybet2", "kaybet2"}) game.prefs.c(k, game.prefs.e(k) + 1);
        game.prefs.putBoolean("isWin", true);
        returnWith(0);
        assertTrue(game.showOutOfMoney);
        tap(label(menu().rateGroup, s("later")));
        tap(menu().profileImage);
        r2.h_2 g = menu().statsDialogGroup;
        assertSame(menu().profileImage.z0(), ((t2.d_2) g.h0().get(3)).z0());
        assertEquals(s("login"), named(g, "userName").getText());
        List<g_2> tabs = labels(g).stream().filter(l -> l.A() != null && l.A().startsWith("istatistikTitle")).toList();
        assertEquals(5, tabs.size());
        assertEquals("50 6 3 3", stats(g));
        tap(tabs.get(1));
        assertEquals("66 3 2 1", stats(g));
        assertTrue(tabs.get(1).getText().startsWith("[ORANGE]") && tabs.get(0).getText().startsWith("[WHITE]"));
        tap(tabs.get(4));
        assertEquals("0 0 0 0", stats(g));
        assertNull(menu().parabittiGroup);
        tap(g.h0().get(g.h0().size() - 1));
        assertTrue(g.isDisposed());
        assertNotNull(menu().parabittiGroup);
    }

    private static String stats(r2.h_2 g) {
        return labels(g).stream().filter(l -> l.getParent() instanceof t2.o_2).map(l -> l.getText().split("\n")[1]).collect(Collectors.joining(" "));
    }
}
