/*
 * Drives the menu's dialogs as a player would: the out-of-money offer, the rate prompt and its
 * reward, the update prompt, the Facebook avatar download, and mistakes that must leave coins and
 * prefs alone. Each test logs in or starts through MenuGame, sets up a state, taps actors found by
 * label text or child index, and uses await where the answer comes on a later frame or another
 * thread.
 */
package app.pool.screen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import platform.PlatformHandler;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class DialogsTest extends MenuGame {
    @After
    public void clearIdentity() {
        // Clears the name and picture properties the Facebook test sets, so they do not reach
        // later tests.
        for (String key : new String[] {"first_name", "last_name", "picture"}) System.clearProperty("pool.facebook." + key);
    }

    @Test
    public void outOfMoneyGivesGoldOrPaysTheRewardedVideo() {
        login();
        // Returning with zero coins opens the out-of-money dialog, with the rewarded ad already
        // loaded.
        returnWith(0);
        Stage g = menu().parabittiGroup;
        assertNotNull(label(g, s("rewardedReadey")));
        // The 1000 option pays at once; the 5000 option below closes asynchronously, hence the
        // await.
        tap(label(g, s("parabitti1000")));
        assertEquals(1000, game.coins);
        assertTrue(disposed(g) && mainInput());
        returnWith(0);
        Stage v = menu().parabittiGroup;
        tap(label(v, s("parabitti5000")));
        await(() -> disposed(v));
        assertEquals(5000, game.coins);
        assertTrue(mainInput());
    }

    @Test
    public void rateDialogAfterAWin() {
        login();
        // The win flag makes the next return show the rate dialog; later clears the flag, so the
        // following return shows none.
        game.prefs.putBoolean("isWin", true);
        returnWith(1000);
        tap(label(menu().rateGroup, s("later")));
        assertFalse(game.prefs.getBoolean("isWin"));
        assertNull(menu().rateGroup);
        assertTrue(mainInput());
        returnWith(1000);
        assertNull(menu().rateGroup);
        game.prefs.putBoolean("isWin", true);
        returnWith(1000);
        // Child 6 of the rate dialog rates the app: the rate log appears, rate is stored and 5000
        // coins are added to the 1000, giving 6000 and a +5000 reward dialog.
        tap(menu().rateGroup.getActors().get(6));
        await(() -> !ShadowLog.getLogsForTag("ANDROID RATE").isEmpty());
        assertTrue(game.prefs.getBoolean("rate"));
        assertEquals(6000, game.coins);
        Stage reward = menu().rewardGroup;
        assertNotNull(label(reward, "+5000"));
        tap(reward.getActors().get(0));
        assertTrue(disposed(reward) && mainInput());
        // Once rated, a further return offers no rate dialog.
        returnWith(1000);
        assertNull(menu().rateGroup);
    }

    @Test
    public void updateDialogOpensTheStoreOrWaits() {
        // Setting the test server's minimum app version to 28 makes start show the update dialog.
        server.minAppVersion = 28;
        start();
        await(() -> stage("updateGroup") != null);
        Stage g = stage("updateGroup");
        tap(label(g, s("update")));
        // Update opens the market link for this package.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(disposed(g) && mainInput());
        start();
        await(() -> stage("updateGroup") != null);
        // Later closes the dialog without opening anything and leaves game.token null.
        tap(label(stage("updateGroup"), s("later")));
        assertTrue(disposed(stage("updateGroup")) && mainInput());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(game.token);
    }

    @Test
    public void facebookPictureBecomesTheAvatarOnce() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 6x4 PNG for the picture path; hits counts requests to each of the two paths.
        ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_ARGB), "png", png);
        int[] hits = {0, 0};
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/me.png", ex -> {
            hits[0]++;
            ex.sendResponseHeaders(200, png.size());
            ex.getResponseBody().write(png.toByteArray());
            ex.close();
        });
        http.createContext("/big.png", ex -> {
            hits[1]++;
            ex.sendResponseHeaders(200, 0);
            // Length 0 makes the server send the body chunked; the body is one byte over 1 MiB.
            ex.getResponseBody().write(new byte[(1 << 20) + 1]);
            ex.close();
        });
        http.start();
        String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/me.png";
        System.setProperty("pool.facebook.id", "42");
        System.setProperty("pool.facebook.first_name", "Ada");
        System.setProperty("pool.facebook.last_name", "Lovelace");
        System.setProperty("pool.facebook.picture", url);
        try {
            login();
            tap(menu().profileImage);
            Stage g = menu().statsDialogGroup;
            // Child 4 of the stats dialog is the login button.
            tap(g.getActors().get(4));
            await(() -> game.prefs.getString("authType").equals("Facebook") && game.imageCache.containsKey(url));
            Texture picture = game.imageCache.get(url);
            // The cached texture has the PNG's size and is shared by the menu avatar and the
            // dialog's picture.
            assertEquals("6x4", picture.getWidth() + "x" + picture.getHeight());
            assertSame(picture, tex(menu().profileImage));
            assertSame(picture, tex(g.getActors().get(3)));
            assertEquals("Ada", named(g, "userName").getText().toString());
            game.showMenuScreen();
            assertSame(picture, tex(menu().profileImage));
            // Reopening the menu reuses the cache, so the picture was fetched once.
            assertEquals(1, hits[0]);
            // a picture over the downloader's 1 MiB buffer is dropped, and its thread ends
            game.loadImage(menu(), url.replace("me", "big"));
            await(() -> hits[1] == 1 && Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().endsWith("ImageDownloader"))));
            assertSame(picture, tex(menu().profileImage));
        } finally {
            http.stop(0);
        }
    }

    @Test
    public void harmlessMistakesChangeNothing() {
        // These rewarded units are set to fail, so the rewarded state later reaches NOT_FOUND.
        System.setProperty("pool.ads.fail", "YOUR_REWARDED_AD_UNIT_ID_1,YOUR_REWARDED_AD_UNIT_ID_2,YOUR_REWARDED_AD_UNIT_ID_3");
        login();
        tap(menuButton(0));
        Stage g = menu().betGroup;
        // Child 8 of the bet dialog is refused for lack of balance; labels 25 and 23 keep 1000.
        tap(g.getActors().get(8));
        assertTrue(toast(s("bakiye")));
        assertEquals("1000 1000", text(g, 25) + " " + text(g, 23));
        tap(g.getActors().get(27));
        tap(menuButton(3));
        // Cue 1 costs 10K, so with 1000 coins only the balance toast appears and no spinner opens.
        tap(cues(menu().cueGroup).get(1));
        assertTrue(toast(s("bakiye")));
        assertNull(menu().spinnerGroup);
        game.coins = 10000;
        tap(cues(menu().cueGroup).get(1));
        // With 10000 coins set on the game the buy is tried but ends in this error toast; cue1
        // stays unset and the coins unchanged.
        await(() -> toast("Istaka al\u0131n\u0131rken hata olu\u015ftu !"));
        assertFalse(game.prefs.getBoolean("cue1"));
        assertEquals(10000, game.coins);
        back();
        tap(menu().profileImage);
        Actor loginButton = menu().statsDialogGroup.getActors().get(4);
        // No Facebook identity properties are set, so the login button stays and socialLogin stays
        // false.
        tap(loginButton);
        assertTrue(loginButton.isVisible() && !game.socialLogin);
        returnWith(0);
        await(() -> game.platform.getRewardedState() == PlatformHandler.AdState.NOT_FOUND);
        Stage o = menu().parabittiGroup;
        // With no rewarded ad found, the 5000 option shows a toast and keeps the dialog open
        // without paying.
        tap(label(o, s("parabitti5000")));
        assertTrue(toast(s("rewardedNoFound")));
        assertFalse(disposed(o));
        assertEquals(0, game.coins);
    }
}
