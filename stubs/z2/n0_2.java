// Stand-in for Facebook's GraphResponse: carries nothing.
package z2;

public class n0_2 {
}
