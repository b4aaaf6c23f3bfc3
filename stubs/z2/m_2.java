// Stand-in for Facebook's CallbackManager: the stand-in sign-in needs no activity results.
package z2;

import android.content.Intent;

public interface m_2 {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class a_2 {
        public static m_2 a() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
