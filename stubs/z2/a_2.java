// Stand-in for Facebook's AccessToken: the current sign-in's token, which never expires.
package z2;

public class a_2 {
    private static a_2 current;
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public static a_2 e() {
        return current;
    }

    /** Used by the LoginManager stand-in on sign-in (the token) and sign-out (null). */
    public static void setCurrentAccessToken(a_2 token) {
        current = token;
    }

    public boolean p() {
        return false;
    }

    public String n() {
        return token;
    }
}
