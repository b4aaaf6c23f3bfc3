// Stand-in for libGDX's Graphics (com.badlogic.gdx.Graphics); the project never names it. Size of the game View.
package o1;

import android.view.View;

public class Graphics {
    final View view;

    public Graphics(View view) {
        this.view = view;
    }

    /** The View's width once laid out, else the display's. */
    public int getWidth() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    public int getHeight() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }
}
