// Stand-in for the Google Mobile Ads OnUserEarnedRewardListener.
package w4;

public interface n_2 {
    void c(o5.b_2 rewardItem);
}
