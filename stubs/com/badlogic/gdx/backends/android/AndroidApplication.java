// Stand-in for libGDX's AndroidApplication (com.badlogic.gdx.backends.android.AndroidApplication): game View, Gdx services, frame loop on the main looper.
// The GL surface is not rebuilt: GL calls go to a stand-in that draws nothing, and sound is silent.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stands in for libGDX's Android backend by driving the listener from a Handler on the main looper
 * instead of a GL render thread. initializeForView fills Gdx and calls create and resize. Each 16
 * ms frame then drains the postRunnable queue and calls render. Touch and key-down events reach
 * the input processor directly on the UI thread. Unlike libGDX, pause, resume and dispose are
 * never called on the listener, and onDestroy only stops the loop.
 */
public class AndroidApplication extends Activity implements Application {
    private final Queue<Runnable> posted = new ConcurrentLinkedQueue<>();
    private ApplicationListener listener;
    private ApplicationLogger logger;
    private int logLevel = LOG_INFO;
    private View view;
    private float deltaTime;
    private InputProcessor processor;
    private Graphics graphics;
    private Input input;
    private Audio audio;
    private Files files;
    private Net net;
    private Handler loopHandler;
    private Runnable frame;

    /** Fills Gdx, creates and sizes the listener, then renders about every 16 ms. */
    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        GdxNativesLoader.load();
        this.listener = listener;
        // A full-screen game: no title bar, no status bar.
        requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        view = new View(this) {
            {
                setFocusable(true);
                setFocusableInTouchMode(true);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (processor == null) return true;
                int index = event.getActionIndex();
                int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_POINTER_DOWN:
                        processor.touchDown(x, y, pointer, Input.Buttons.LEFT);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        for (int p = 0; p < event.getPointerCount(); p++) {
                            processor.touchDragged((int) event.getX(p), (int) event.getY(p), event.getPointerId(p));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_POINTER_UP:
                        processor.touchUp(x, y, pointer, Input.Buttons.LEFT);
                        break;
                }
                return true;
            }

            /** Every key goes to keyDown; the back key is kept from the Activity. */
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                // Only key-down is forwarded: keyUp and keyTyped never reach the processor,
                // whereas libGDX delivers both.
                if (processor != null) processor.keyDown(keyCode);
                return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
            }
        };
        graphics = new MockGraphics() {
            /** The View's width once laid out, else the display's. */
            @Override
            public int getWidth() {
                return view.getWidth() > 0 ? view.getWidth() : getResources().getDisplayMetrics().widthPixels;
            }

            @Override
            public int getHeight() {
                return view.getHeight() > 0 ? view.getHeight() : getResources().getDisplayMetrics().heightPixels;
            }

            @Override
            public float getDeltaTime() {
                return deltaTime;
            }
        };
        input = new MockInput() {
            @Override
            public void setInputProcessor(InputProcessor inputProcessor) {
                processor = inputProcessor;
            }

            @Override
            public InputProcessor getInputProcessor() {
                return processor;
            }
        };
        audio = new MockAudio();
        files = new HeadlessFiles();
        net = new HeadlessNet(new HeadlessApplicationConfiguration()) {
            @Override
            public boolean openURI(String uri) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    return true;
                } catch (RuntimeException e) {
                    return false;
                }
            }
        };
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = audio;
        Gdx.input = input;
        Gdx.files = files;
        Gdx.net = net;
        Gdx.gl = Gdx.gl20 = gl();
        listener.create();
        listener.resize(graphics.getWidth(), graphics.getHeight());
        loopHandler = new Handler(Looper.getMainLooper());
        frame = new Runnable() {
            long last = SystemClock.uptimeMillis();

            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                for (Runnable r; (r = posted.poll()) != null; ) r.run();
                deltaTime = (now - last) / 1000f;
                listener.render();
                last = now;
                loopHandler.postDelayed(this, 16);
            }
        };
        loopHandler.postDelayed(frame, 16);
        return view;
    }

    /** The device's GL: it draws nothing; objects get handle 1, and shaders compile and link. */
    private static GL20 gl() {
        return (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "glGetShaderiv":
                case "glGetProgramiv":
                    ((IntBuffer) args[2]).put(0, args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
                    return null;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
            }
            Class<?> type = method.getReturnType();
            boolean create = method.getName().startsWith("glCreate") || method.getName().startsWith("glGen");
            // Methods returning void give null, so buffer-filling calls such as glGenTextures(int,
            // IntBuffer) leave their buffer untouched, unlike a real GL, which writes handles into
            // it.
            return type == int.class ? (Object) (create ? 1 : 0) : type == float.class ? (Object) 0f : type == boolean.class ? (Object) false : type == String.class ? "" : null;
        });
    }

    @Override
    protected void onDestroy() {
        if (loopHandler != null) loopHandler.removeCallbacks(frame);
        super.onDestroy();
    }

    @Override
    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    public Graphics getGraphics() {
        return graphics;
    }

    @Override
    public Audio getAudio() {
        return audio;
    }

    @Override
    public Input getInput() {
        return input;
    }

    @Override
    public Files getFiles() {
        return files;
    }

    @Override
    public Net getNet() {
        return net;
    }

    @Override
    public void log(String tag, String message) {
        // Messages go straight to android.util.Log. The logger stored by setApplicationLogger is
        // never used here, whereas libGDX routes each message through it.
        if (logLevel >= LOG_INFO) Log.i(tag, message);
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_INFO) Log.i(tag, message, exception);
    }

    @Override
    public void error(String tag, String message) {
        if (logLevel >= LOG_ERROR) Log.e(tag, message);
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_ERROR) Log.e(tag, message, exception);
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG) Log.d(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        if (logLevel >= LOG_DEBUG) Log.d(tag, message, exception);
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public int getLogLevel() {
        return logLevel;
    }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) {
        logger = applicationLogger;
    }

    @Override
    public ApplicationLogger getApplicationLogger() {
        return logger;
    }

    @Override
    public ApplicationType getType() {
        return ApplicationType.Android;
    }

    @Override
    public int getVersion() {
        return Build.VERSION.SDK_INT;
    }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    @Override
    public long getNativeHeap() {
        // libGDX reports the allocated native heap size; this always reports 0.
        return 0;
    }

    @Override
    public Preferences getPreferences(String name) {
        return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public Clipboard getClipboard() {
        // libGDX returns an Android clipboard here; this returns null.
        return null;
    }

    /** Runs on the next frame; any thread may call it. */
    @Override
    public void postRunnable(Runnable runnable) {
        posted.add(runnable);
    }

    @Override
    public void exit() {
        finish();
    }

    /** Pause and resume are not handed on, so no lifecycle listener is told of them. */
    @Override
    public void addLifecycleListener(LifecycleListener listener) {
    }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) {
    }
}
