// Stand-in for the Google Mobile Ads FullScreenContentCallback: shown/dismissed events, all no-ops.
package com.google.android.gms.ads;


public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
