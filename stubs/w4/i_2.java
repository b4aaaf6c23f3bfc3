// Stand-in for the Google Mobile Ads FullScreenContentCallback: shown/dismissed events, all no-ops.
package w4;

public abstract class i_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
