// Stand-in for the Google Mobile Ads InitializationStatus: carries nothing.
package c5;

public class b_2 {
}
