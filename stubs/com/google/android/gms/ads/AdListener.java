// Stand-in for the Google Mobile Ads AdListener: banner events, all no-ops.
package com.google.android.gms.ads;


public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
