// Stand-in for Play's in-app review ReviewInfo: carries nothing.
package q6;

public class b_2 {
}
