// Stand-in for the Google Mobile Ads LoadAdError: says why a load failed. A load fails when its unit id
// is listed in the system property pool.ads.fail (comma-separated unit ids).
package w4;

public class j_2 {
    private final String message;

    private j_2(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }

    /** The error that a load of this unit gets, or null when the unit serves an ad. */
    public static j_2 forUnit(String unitId) {
        for (String failing : System.getProperty("pool.ads.fail", "").split(",")) {
            if (failing.trim().equals(unitId)) {
                return new j_2("No fill: unit " + unitId + " is listed in pool.ads.fail");
            }
        }
        return null;
    }
}
