// Stand-in for Facebook's AccessToken: the current sign-in's token, which never expires.
package com.facebook;


public class AccessToken {
    private static AccessToken current;
    private final String token;

    public AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    /** Used by the LoginManager stand-in on sign-in (the token) and sign-out (null). */
    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public boolean isExpired() {
        return false;
    }

    public String getToken() {
        return token;
    }
}
