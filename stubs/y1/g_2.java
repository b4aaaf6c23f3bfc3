// Stand-in for an unidentified libGDX type (package y1): only used as a field type.
package y1;

public class g_2 {
}
