// Stand-in for the Google Mobile Ads InterstitialAd: a load answers on the main looper (it fails when its
// unit is listed in pool.ads.fail); a show is shown and dismissed at once.
package h5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import w4.AdRequest;
import w4.j_2;

public class a_2 {
    private final String adUnitId;
    private w4.i_2 contentCallback;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        j_2 error = j_2.forUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                loadCallback.a(error);
            } else {
                loadCallback.b(new a_2(adUnitId));
            }
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void c(w4.i_2 contentCallback) {
        this.contentCallback = contentCallback;
    }

    public void e(Activity activity) {
        contentCallback.e();
        contentCallback.b();
    }
}
