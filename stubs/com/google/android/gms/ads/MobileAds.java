// Stand-in for the Google Mobile Ads MobileAds: initialization completes on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    public static void a(Context context, c5.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new c5.b_2()));
    }
}
