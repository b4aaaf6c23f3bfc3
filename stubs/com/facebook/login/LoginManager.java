// Stand-in for Facebook's LoginManager: a sign-in completes on the main looper; it succeeds for the
// identity given in the system property pool.facebook.id and is cancelled when none is given.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Collection;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public class LoginManager {
    private static final LoginManager instance = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Posted: the caller registers its callback right after this call.
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = System.getProperty("pool.facebook.id");
            if (id == null) {
                callback.onCancel();
                return;
            }
            AccessToken token = new AccessToken("token-" + id);
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        });
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
