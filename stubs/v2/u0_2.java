// Stand-in for libGDX's Timer (com.badlogic.gdx.utils.Timer): each task runs once when due, on the main looper (the frame loop's thread).
package v2;

import android.os.Handler;
import android.os.Looper;

public class u0_2 {
    /** Task */
    public static abstract class a_2 implements Runnable {
        public abstract void run();
    }

    /** schedule (on the shared timer) */
    public static a_2 c(a_2 task, float delaySeconds) {
        return new u0_2().d(task, delaySeconds);
    }

    /** scheduleTask */
    public a_2 d(a_2 task, float delaySeconds) {
        new Handler(Looper.getMainLooper()).postDelayed(task, (long) (delaySeconds * 1000));
        return task;
    }
}
