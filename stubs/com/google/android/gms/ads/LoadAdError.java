// Stand-in for the Google Mobile Ads LoadAdError: says why a load failed. A load fails when its unit id
// is listed in the system property pool.ads.fail (comma-separated unit ids).
package com.google.android.gms.ads;


public class LoadAdError {
    private final String message;

    private LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /** The error that a load of this unit gets, or null when the unit serves an ad. */
    public static LoadAdError forUnit(String unitId) {
        for (String failing : System.getProperty("pool.ads.fail", "").split(",")) {
            if (failing.trim().equals(unitId)) {
                return new LoadAdError("No fill: unit " + unitId + " is listed in pool.ads.fail");
            }
        }
        return null;
    }
}
