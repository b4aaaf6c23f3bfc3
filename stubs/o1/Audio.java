// Stand-in for libGDX's Audio (com.badlogic.gdx.Audio); the project never names it. Sounds are silent devices.
package o1;

public class Audio {
    /** newSound: the file is not read. */
    public s1.a_2 g(v1.a_2 file) {
        return new s1.a_2();
    }
}
