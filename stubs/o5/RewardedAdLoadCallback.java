// Stand-in for the Google Mobile Ads RewardedAdLoadCallback: load events, no-ops.
package o5;

public abstract class RewardedAdLoadCallback {
    public void a(w4.j_2 error) {
    }

    public void b(c_2 rewardedAd) {
    }
}
