// Stand-in for libGDX's Files (com.badlogic.gdx.Files); the project never names it.
package o1;

public class Files {
    /** internal: a file on the class path */
    public v1.a_2 a(String path) {
        return new v1.a_2(path);
    }
}
