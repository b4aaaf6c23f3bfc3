// Stand-in for the Google Mobile Ads RewardedAd: a load answers on the main looper (it fails when its
// unit is listed in pool.ads.fail); a show earns REWARD_AMOUNT of REWARD_TYPE, then dismisses.
package o5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import w4.AdRequest;
import w4.j_2;

public class c_2 {
    public static final String REWARD_TYPE = "coins";
    public static final int REWARD_AMOUNT = 5000;
    private final String adUnitId;
    private w4.i_2 contentCallback;

    private c_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        j_2 error = j_2.forUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.a(error);
            } else {
                loadCallback.b(new c_2(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void c(w4.i_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void d(Activity activity, w4.n_2 rewardListener) {
        rewardListener.c(new b_2() {
            @Override
            public int b() {
                return REWARD_AMOUNT;
            }

            @Override
            public String a() {
                return REWARD_TYPE;
            }
        });
        contentCallback.e();
        contentCallback.b();
    }
}
