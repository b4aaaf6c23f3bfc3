// Stand-in for the Google Mobile Ads AdSize: a size in dp; BANNER is 320x50.
package com.google.android.gms.ads;


public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    final int width, height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
