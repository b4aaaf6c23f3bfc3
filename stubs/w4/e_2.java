// Stand-in for the Google Mobile Ads AdSize: a size in dp; i is the 320x50 banner.
package w4;

public final class e_2 {
    public static final e_2 i = new e_2(320, 50);
    final int width, height;

    private e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
