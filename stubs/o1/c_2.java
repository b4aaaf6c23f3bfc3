// Stand-in for libGDX's Application (com.badlogic.gdx.Application): logs to android.util.Log, Preferences on SharedPreferences.
package o1;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class c_2 {
    /** ApplicationType */
    public enum a_2 { Android, iOS }

    final Activity activity;
    final Queue<Runnable> posted = new ConcurrentLinkedQueue<>();
    int logLevel = 2;

    public c_2(Activity activity) {
        this.activity = activity;
    }

    /** getType */
    public a_2 a() {
        return a_2.Android;
    }

    /** log: shown from level 2 (info) */
    public void b(String tag, String msg) {
        if (logLevel >= 2) Log.i(tag, msg);
    }

    /** debug: shown from level 3 */
    public void c(String tag, String msg) {
        if (logLevel >= 3) Log.d(tag, msg);
    }

    /** setLogLevel */
    public void D(int level) {
        logLevel = level;
    }

    /** getPreferences */
    public q_2 x(String name) {
        return new q_2(activity.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    /** postRunnable: runs on the next frame; any thread may call it. */
    public void y(Runnable runnable) {
        posted.add(runnable);
    }

    /** getVersion */
    public int E() {
        return Build.VERSION.SDK_INT;
    }

    /** Internal: the frame loop runs the posted runnables. */
    public void runPosted() {
        for (Runnable r; (r = posted.poll()) != null; ) r.run();
    }
}
