// Stand-in for Play Core's Task: already completed successfully; listeners are answered on the main looper.
package p6;

import android.os.Handler;
import android.os.Looper;

public class h_2<T> {
    private final T result;

    public h_2(T result) {
        this.result = result;
    }

    public h_2<T> c(d_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
        return this;
    }

    public boolean m() {
        return true;
    }

    public T j() {
        return result;
    }
}
