// Stand-in for the Google Mobile Ads InterstitialAdLoadCallback: load events, no-ops.
package h5;

public abstract class b_2 {
    public void b(a_2 ad) {
    }

    public void a(w4.j_2 error) {
    }
}
