// Stand-in for libGDX's TimeUtils (com.badlogic.gdx.utils.TimeUtils), on SystemClock.uptimeMillis (the frame loop's clock, Robolectric's in tests).
package v2;

import android.os.SystemClock;

public class t0_2 {
    /** millis */
    public static long a() {
        return SystemClock.uptimeMillis();
    }

    /** timeSinceMillis */
    public static long c(long since) {
        return a() - since;
    }
}
