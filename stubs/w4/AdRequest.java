// Stand-in for the Google Mobile Ads AdRequest: an empty request.
package w4;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest c() {
            return new AdRequest();
        }
    }
}
