package com.cyvaren.pool;

import static org.junit.Assert.fail;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import server.GameServer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;

/** Starts the game as AndroidLauncher does, against a fresh game-server stand-in, and touches its View. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    protected GameServer server;
    protected AndroidLauncher activity;
    protected PoolGame game;
    protected View view;

    @Before
    public void startServer() throws IOException {
        server = GameServer.start(0);
        System.setProperty("pool.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
        for (String key : new String[] {"pool.baseUrl", "pool.ads.fail", "pool.facebook.id"}) {
            System.clearProperty(key);
        }
        com.facebook.login.LoginManager.getInstance().logOut();
    }

    /** Launches AndroidLauncher and runs until the login's answer has been handled to its end on its HTTP thread. */
    protected void launch() {
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        game = ReflectionHelpers.getField(activity, "gameController");
        view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        await(() -> game.token != null && Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().startsWith("com.badlogic.gdx.net.NetJavaImpl"))));
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }

    /** Runs frames in real time until the condition holds: network answers arrive on other threads. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            frames(1);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        frames(2);
    }

    /** A touch at stage coordinates (y up), sent to the game's View as a finger would. */
    protected void touch(int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, Gdx.graphics.getHeight() - y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    protected void tap(Actor actor) {
        Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        touch(MotionEvent.ACTION_DOWN, p.x, p.y);
        touch(MotionEvent.ACTION_UP, p.x, p.y);
        frames(3);
    }

    /** The actors of a scene2d Array, as a list. */
    protected static List<Actor> list(Array<Actor> actors) {
        return Arrays.asList(actors.toArray(Actor.class));
    }

    /** A disposed Stage has been cleared: it holds no actors. */
    protected static boolean disposed(Stage stage) {
        return stage.getActors().isEmpty();
    }
}
