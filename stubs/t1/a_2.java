// Stand-in for libGDX's AndroidApplication (com.badlogic.gdx.backends.android.AndroidApplication): game View, Gdx services, frame loop on the main looper.
package t1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import o1.i_2;
import o1.n_2;

public class a_2 extends Activity {
    private Handler loopHandler;
    private Runnable frame;

    /** initializeForView: fills Gdx, creates and sizes the listener, then renders about every 16 ms. */
    public View R(o1.ApplicationListener listener, c_2 config) {
        // A full-screen game: no title bar, no status bar.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = new View(this) {
            {
                setFocusable(true);
                setFocusableInTouchMode(true);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                n_2 processor = i_2.d.getInputProcessor();
                if (processor == null) return true;
                int index = event.getActionIndex();
                int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        processor.f(x, y, pointer, 0);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        for (int p = 0; p < event.getPointerCount(); p++) {
                            processor.o((int) event.getX(p), (int) event.getY(p), event.getPointerId(p));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        processor.h(x, y, pointer, 0);
                        break;
                }
                return true;
            }

            /** Every key goes to keyDown; the back key is kept from the Activity. */
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                n_2 processor = i_2.d.getInputProcessor();
                if (processor != null) processor.t(keyCode);
                return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
            }
        };
        o1.c_2 app = new o1.c_2(this);
        i_2.a = app;
        i_2.b = new o1.Graphics(view);
        i_2.c = new o1.Audio();
        i_2.d = new o1.Input();
        i_2.e = new o1.Files();
        i_2.f = new o1.p_2(this);
        i_2.g = new w1.GL20();
        listener.b();
        listener.resize(i_2.b.getWidth(), i_2.b.getHeight());
        loopHandler = new Handler(Looper.getMainLooper());
        frame = new Runnable() {
            long last = SystemClock.uptimeMillis();

            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                app.runPosted();
                listener.render((now - last) / 1000f);
                last = now;
                loopHandler.postDelayed(this, 16);
            }
        };
        loopHandler.postDelayed(frame, 16);
        return view;
    }

    @Override
    protected void onDestroy() {
        if (loopHandler != null) loopHandler.removeCallbacks(frame);
        super.onDestroy();
    }
}
