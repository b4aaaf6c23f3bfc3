// Stand-in for the Google Mobile Ads AdListener: banner events, all no-ops.
package w4;

public abstract class AdListener {
    public void h() {
    }

    public void e(j_2 error) {
    }

    public void d() {
    }

    public void n() {
    }

    public void onAdClicked() {
    }
}
