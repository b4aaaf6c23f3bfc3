// Stand-in for Facebook's LoginManager: a sign-in completes on the main looper; it succeeds for the
// identity given in the system property pool.facebook.id and is cancelled when none is given.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

import z2.a_2;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private z2.o_2<LoginResult> callback;

    public static LoginManager i() {
        return instance;
    }

    public void m() {
        a_2.setCurrentAccessToken(null);
    }

    public void l(Activity activity, Collection<String> permissions) {
        // Posted: the caller registers its callback right after this call.
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = System.getProperty("pool.facebook.id");
            if (id == null) {
                callback.onCancel();
                return;
            }
            a_2 token = new a_2("token-" + id);
            a_2.setCurrentAccessToken(token);
            callback.a(new LoginResult(token));
        });
    }

    public void q(z2.m_2 callbackManager, z2.o_2<LoginResult> callback) {
        this.callback = callback;
    }
}
