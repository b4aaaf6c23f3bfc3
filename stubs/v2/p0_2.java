// Stand-in for libGDX's StreamUtils (com.badlogic.gdx.utils.StreamUtils).
package v2;

import java.io.Closeable;

public class p0_2 {
    /** closeQuietly: null and failures are ignored */
    public static void a(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (Exception ignored) {
        }
    }
}
