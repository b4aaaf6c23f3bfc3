// Stand-in for Facebook's FacebookException.
package z2;

public class r_2 extends RuntimeException {
}
