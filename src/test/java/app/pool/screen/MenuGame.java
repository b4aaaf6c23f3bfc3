package app.pool.screen;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.cyvaren.pool.AndroidLauncher;
import com.cyvaren.pool.GameTest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import t2.g_2;

/** Finds and works the menu's actors as a player would. */
abstract class MenuGame extends GameTest {
    /** Launches without waiting for the login (which may ask for an update instead). */
    void start() {
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        game = ReflectionHelpers.getField(activity, "gameController");
        view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Launches and waits until the login answer is applied (its last step stores autosignin). */
    void login() {
        launch();
        await(() -> game.prefs.b("autosignin"));
    }

    GameScreen2 menu() {
        return (GameScreen2) game.currentScreen;
    }

    String s(String key) {
        return game.bundle.e(key);
    }

    r2.h_2 stage(String field) {
        return ReflectionHelpers.getField(menu(), field);
    }

    static List<r2.b_2> all(r2.b_2 actor) {
        List<r2.b_2> list = new ArrayList<>(List.of(actor));
        if (actor instanceof r2.e_2 g) g.getChildren().forEach(c -> list.addAll(all(c)));
        return list;
    }

    static List<g_2> labels(r2.h_2 stage) {
        return all(stage.getRoot()).stream().filter(a -> a instanceof g_2).map(a -> (g_2) a).collect(Collectors.toList());
    }

    static g_2 label(r2.h_2 stage, String text) {
        return labels(stage).stream().filter(l -> l.getText().equals(text)).findFirst().orElseThrow();
    }

    static g_2 named(r2.h_2 stage, String name) {
        return labels(stage).stream().filter(l -> name.equals(l.A())).findFirst().orElseThrow();
    }

    static String text(r2.h_2 stage, int index) {
        return ((g_2) stage.h0().get(index)).getText();
    }

    boolean toast(String text) {
        return labels(stage("toastGroup")).stream().anyMatch(l -> l.getText().equals(text));
    }

    boolean mainInput() {
        return o1.i_2.d.getInputProcessor() == menu().inputProcessor;
    }

    /** The 8-ball, 9-ball, top 25 and inventory buttons. */
    r2.e_2 menuButton(int i) {
        return (r2.e_2) stage("fadeInGroupHolder").h0().stream().filter(a -> a instanceof r2.e_2).toList().get(i);
    }

    /** The ten cue buttons of the inventory. */
    static List<r2.e_2> cues(r2.h_2 stage) {
        return all(stage.getRoot()).stream().filter(a -> a.getParent() instanceof t2.o_2 && a.getClass() == r2.e_2.class).map(a -> (r2.e_2) a).toList();
    }

    static w1.m_2 tex(r2.b_2 image) {
        return ((x1.n_2) ReflectionHelpers.getField(((t2.d_2) image).z0(), "region")).f();
    }

    void drag(r2.b_2 actor, float toX) {
        float[] p = actor.localToStage(actor.J() / 2, actor.z() / 2);
        touch(MotionEvent.ACTION_DOWN, p[0], p[1]);
        touch(MotionEvent.ACTION_MOVE, toX, p[1]);
        touch(MotionEvent.ACTION_UP, toX, p[1]);
        frames(2);
    }

    void back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /** Back on the menu after a game, with this many coins. */
    void returnWith(int coins) {
        game.coins = coins;
        game.returnedFromGame = true;
        game.showMenuScreen();
        frames(2);
    }
}
