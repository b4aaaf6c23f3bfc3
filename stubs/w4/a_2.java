// Stand-in for the Google Mobile Ads AdError (only a parameter type here).
package w4;

public class a_2 {
}
