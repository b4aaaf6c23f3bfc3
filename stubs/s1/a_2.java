// Stand-in for libGDX's Sound (com.badlogic.gdx.audio.Sound): a silent device; play and setVolume keep nothing.
package s1;

public class a_2 {
    public void play() {
    }

    public void setVolume(float volume) {
    }

    /** dispose */
    public void c() {
    }
}
