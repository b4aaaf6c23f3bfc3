/*
 * Gives the screen tests a launch that does not wait for login, one that does, and helpers that
 * walk a stage's actor tree to find actors by type, label text, name or child index, read the
 * menu's private dialog stages by field name and drive input with touches, the back key and
 * frames.
 */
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

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/** Finds and works the menu's actors as a player would. */
abstract class MenuGame extends GameTest {
    /** Launches without waiting for the login (which may ask for an update instead). */
    void start() {
        // Builds and sets up the launcher activity, then reads its private gameController field
        // and the first child of the content view's first child, the view that back() sends key
        // events to.
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        game = ReflectionHelpers.getField(activity, "gameController");
        view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    /** Launches and waits until the login answer is applied (its last step stores autosignin). */
    void login() {
        launch();
        await(() -> game.prefs.getBoolean("autosignin"));
    }

    GameScreen2 menu() {
        // Fails with ClassCastException while the current screen is not the menu, such as during a
        // table.
        return (GameScreen2) game.currentScreen;
    }

    String s(String key) {
        return game.bundle.get(key);
    }

    Stage stage(String field) {
        // Reads a private Stage field of the menu; it is null while that dialog is not open.
        return ReflectionHelpers.getField(menu(), field);
    }

    static List<Actor> all(Actor actor) {
        List<Actor> list = new ArrayList<>(List.of(actor));
        // Depth-first with each actor before its children, so label and named pick the earliest
        // match in that order.
        if (actor instanceof Group g) g.getChildren().forEach(c -> list.addAll(all(c)));
        return list;
    }

    static List<Label> labels(Stage stage) {
        return all(stage.getRoot()).stream().filter(a -> a instanceof Label).map(a -> (Label) a).collect(Collectors.toList());
    }

    static Label label(Stage stage, String text) {
        // Throws NoSuchElementException when no label has this text.
        return labels(stage).stream().filter(l -> l.getText().toString().equals(text)).findFirst().orElseThrow();
    }

    static Label named(Stage stage, String name) {
        return labels(stage).stream().filter(l -> name.equals(l.getName())).findFirst().orElseThrow();
    }

    static String text(Stage stage, int index) {
        // Indexes only the stage root's direct children.
        return ((Label) stage.getActors().get(index)).getText().toString();
    }

    boolean toast(String text) {
        return labels(stage("toastGroup")).stream().anyMatch(l -> l.getText().toString().equals(text));
    }

    boolean mainInput() {
        // True once a closed dialog has handed input back to the menu.
        return Gdx.input.getInputProcessor() == menu().inputProcessor;
    }

    /** The 8-ball, 9-ball, top 25 and inventory buttons. */
    Group menuButton(int i) {
        // Only Group children of the holder count, kept in stage order.
        return (Group) list(stage("fadeInGroupHolder").getActors()).stream().filter(a -> a instanceof Group).toList().get(i);
    }

    /** The ten cue buttons of the inventory. */
    static List<Group> cues(Stage stage) {
        // The exact class match leaves out Group subclasses such as Table.
        return all(stage.getRoot()).stream().filter(a -> a.getParent() instanceof Table && a.getClass() == Group.class).map(a -> (Group) a).toList();
    }

    static Texture tex(Actor image) {
        return ((TextureRegionDrawable) ((Image) image).getDrawable()).getRegion().getTexture();
    }

    void drag(Actor actor, float toX) {
        // Presses the actor's centre in stage coordinates, moves along the same height to toX and
        // releases, then runs two frames.
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(MotionEvent.ACTION_MOVE, toX, p.y);
        touch(MotionEvent.ACTION_UP, toX, p.y);
        frames(2);
    }

    void back() {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /** Back on the menu after a game, with this many coins. */
    void returnWith(int coins) {
        // Coins and the returned flag are set before showMenuScreen so the new menu sees them.
        game.coins = coins;
        game.returnedFromGame = true;
        game.showMenuScreen();
        frames(2);
    }
}
