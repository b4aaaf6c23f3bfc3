// Stand-in for the phone that hosts the game: starts the game-server stand-in on loopback, runs AndroidLauncher in Robolectric for N seconds of frames and prints what the game logs.
package host;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.cyvaren.pool.AndroidLauncher;

import server.GameServer;

public class GameHost {
    public static void main(String[] args) throws Exception {
        int seconds = args.length > 0 ? Integer.parseInt(args[0]) : 5;
        GameServer server = GameServer.start(0);
        System.setProperty("pool.baseUrl", server.baseUrl());
        System.setProperty("pool.seconds", String.valueOf(seconds));
        System.out.println("game server stand-in at " + server.baseUrl());
        Result result = JUnitCore.runClasses(Run.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself: Robolectric hosts the Activity; the main looper advances 16 ms a frame in real time. */
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void play() throws InterruptedException {
            ShadowLog.stream = System.out;
            Robolectric.buildActivity(AndroidLauncher.class).setup();
            int frames = Integer.getInteger("pool.seconds", 5) * 60;
            for (int i = 0; i < frames; i++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
                Thread.sleep(16);
            }
        }
    }
}
