// Stand-in for the Google Mobile Ads RewardItem.
package o5;

public interface b_2 {
    int b();

    String a();
}
