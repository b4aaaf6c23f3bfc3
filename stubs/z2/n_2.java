// Stand-in for Facebook's FacebookAuthorizationException.
package z2;

public class n_2 extends r_2 {
}
