// Stand-in for Facebook's LoginResult: the token of a finished sign-in.
package com.facebook.login;

public class LoginResult {
    private final z2.a_2 accessToken;

    LoginResult(z2.a_2 accessToken) {
        this.accessToken = accessToken;
    }

    public z2.a_2 a() {
        return accessToken;
    }
}
