package com.cyvaren.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.pool.screen.GameScreen2;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.facebook.AccessToken;

public class OnlineTest extends GameTest {
    private static final String DEAD = "http://127.0.0.1:1/", ERROR = "Bilgiler al\u0131n\u0131rken hata olu\u015ftu !";
    private ActivityController<AndroidLauncher> controller;

    private GameScreen2 menu() {
        return (GameScreen2) game.currentScreen;
    }

    private static <T> T field(Object o, String name) {
        return ReflectionHelpers.getField(o, name);
    }

    private Stage group(String name) {
        return field(menu(), name);
    }

    /** The group that holds a label with this text, searched depth first. */
    private static Group holder(Group group, String text) {
        for (Actor a : group.getChildren()) {
            Group found = a instanceof Label && ((Label) a).getText().toString().equals(text) ? group
                    : a instanceof Group ? holder((Group) a, text) : null;
            if (found != null) return found;
        }
        return null;
    }

    private void press(Stage stage, String text) {
        tap(holder(stage.getRoot(), text));
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("oyun-data.txt", 0);
    }

    private Object account(int i) {
        return ((List<?>) field(server, "accounts")).get(i);
    }

    private int serverCoins() {
        return field(account(0), "coin");
    }

    private void open() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        game = field(activity, "gameController");
        view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Starts the game and waits until its login has stored the figures ("diamond" is the last of them). */
    private void login() {
        open();
        await(() -> prefs().contains("diamond"));
    }

    private void reopen() {
        controller.destroy();
        prefs().edit().remove("diamond").commit();
        login();
    }

    /** A guest whose server account starts with 500 coins: the out-of-money dialog opens. */
    private void launchBroke() {
        server.startCoins = 500;
        login();
        await(() -> group("parabittiGroup") != null);
    }

    private void pressGold() {
        press(group("parabittiGroup"), game.bundle.get("parabitti1000"));
    }

    private void facebookUser() {
        prefs().edit().putString("userId", "u").putString("authType", "Facebook").putBoolean("autosignin", true).commit();
        AccessToken.setCurrentAccessToken(new AccessToken("t"));
        System.setProperty("pool.facebook.id", "42");
    }

    private void buyCue1() {
        press(group("fadeInGroupHolder"), game.bundle.get("envanter"));
        press(menu().cueGroup, "10K");
        await(() -> game.prefs.getBoolean("cue1"));
    }

    // Job 1: the server's figures and cue list are stored and shown; low coins open the dialog.
    @Test
    public void guestLoginAtStart() {
        prefs().edit().putBoolean("cue3", true).putInt("selectedCue", 3).commit();
        launchBroke();
        assertEquals(field(account(0), "userId"), game.prefs.getString("userId"));
        assertEquals(500, game.prefs.getInteger("goldCount"));
        assertEquals("500", menu().moneyLabel.getText().toString());
        assertEquals("0", menu().scoreLabel.getText().toString());
        assertEquals("Guest1", menu().playerNameLabel.getText().toString());
        assertFalse(game.prefs.getBoolean("cue3"));
        assertEquals(0, game.prefs.getInteger("selectedCue"));
    }

    // Job 2: +1000 from the out-of-money dialog reaches the account (500 start + 1000 old local coins + 1000).
    @Test
    public void coinChangeReachesServer() {
        launchBroke();
        pressGold();
        assertEquals("1K", menu().moneyLabel.getText().toString());
        await(() -> serverCoins() == 2500);
    }

    // Job 2, failed request: kept in "kaydedilmedi", sent after the next login, then the figures are fetched.
    @Test
    public void failedCoinChangeIsSentAfterNextLogin() {
        launchBroke();
        game.baseUrl = DEAD;
        pressGold();
        await(() -> game.prefs.getString("kaydedilmedi").contains("Reklam"));
        reopen();
        assertEquals(1, ((List<?>) field(server, "accounts")).size());
        await(() -> "2K".equals(menu().moneyLabel.getText().toString()));
        assertEquals(2500, game.coins);
        assertEquals(2500, serverCoins());
        assertEquals("", game.prefs.getString("kaydedilmedi"));
    }

    // Login fails: local coins stand, low ones open the dialog; a change made without a token is kept.
    @Test
    public void failedLoginKeepsLocalFigures() {
        prefs().edit().putBoolean("ilk giris", true).putInt("goldCount", 300).putString("userId", "u").putString("deviceKey", "k").commit();
        System.setProperty("pool.baseUrl", DEAD);
        open();
        await(() -> group("parabittiGroup") != null);
        pressGold();
        assertNull(game.token);
        assertEquals("1K", menu().moneyLabel.getText().toString());
        assertTrue(game.prefs.getString("kaydedilmedi").contains("Reklam"));
    }

    // Job 3: the server takes the price and records the cue; it is owned and selected.
    @Test
    public void buyCue() {
        server.startCoins = 20000;
        login();
        buyCue1();
        assertEquals(1, game.prefs.getInteger("selectedCue"));
        assertEquals("10K", menu().moneyLabel.getText().toString());
        assertEquals(List.of(1), field(account(0), "temalar"));
        assertEquals(11000, serverCoins());
    }

    // Job 3 offline: the price is taken locally and the purchase queued, then sent once at the next login.
    @Test
    public void cueBoughtOfflineIsSentOnceAtNextLogin() {
        server.startCoins = 20000;
        login();
        game.baseUrl = DEAD;
        buyCue1();
        assertEquals(10000, game.coins);
        assertTrue(game.prefs.getString("istakaAlinamadi").contains("\"istaka\":1"));
        reopen();
        await(() -> "11K".equals(menu().moneyLabel.getText().toString()));
        assertEquals("[]", game.prefs.getString("istakaAlinamadi"));
        assertEquals(List.of(1), field(account(0), "temalar"));
        reopen();
        await(() -> game.prefs.getBoolean("cue1"));
        assertEquals(11000, serverCoins());
    }

    // Job 4: the top list shows rank, first name and score from the server.
    @Test
    public void topList() {
        login();
        press(group("fadeInGroupHolder"), game.bundle.get("top25"));
        await(() -> menu().topListGroup != null);
        Group row = holder(menu().topListGroup.getRoot(), "Guest1");
        assertEquals(List.of("1", "Guest1", "0"), list(row.getChildren()).stream()
                .filter(a -> a instanceof Label).map(a -> ((Label) a).getText().toString()).toList());
    }

    // Job 4 failures: no server, then an answer that isn't JSON; each shows the toast and gives input back.
    @Test
    public void topListFailures() {
        login();
        for (String url : new String[] {DEAD, server.baseUrl() + "x/"}) {
            game.baseUrl = url;
            press(group("fadeInGroupHolder"), game.bundle.get("top25"));
            await(() -> holder(group("toastGroup").getRoot(), ERROR) != null);
            assertSame(field(menu(), "inputProcessor"), Gdx.input.getInputProcessor());
            assertNull(menu().topListGroup);
            await(() -> holder(group("toastGroup").getRoot(), ERROR) == null);
        }
    }

    // Job 5: settings → sign out drops the Facebook account and logs in as a new guest.
    @Test
    public void signOut() {
        facebookUser();
        login();
        tap(field(menu(), "settingsButton"));
        List<Actor> actors = list(menu().settingsGroup.getActors());
        tap(actors.get(actors.size() - 1));
        assertFalse(game.socialLogin);
        await(() -> game.userId != null);
        assertEquals(field(account(1), "userId"), game.userId);
        assertEquals("", field(account(1), "fId"));
        assertEquals(PoolGame.LoginType.Guest, game.girisTipi);
        assertEquals("Guest", game.prefs.getString("authType"));
    }

    // Job 6: a returning guest keeps its account; a Facebook user signs in again through the bridge.
    @Test
    public void returningUsers() {
        login();
        String guest = game.userId;
        reopen();
        assertEquals(guest, game.userId);
        facebookUser();
        reopen();
        assertTrue(game.socialLogin);
        assertEquals(field(account(1), "userId"), game.userId);
        assertEquals("42", field(account(1), "fId"));
        assertEquals(PoolGame.LoginType.Facebook, game.girisTipi);
    }
}
