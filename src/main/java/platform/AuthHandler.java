package platform;

import com.cyvaren.pool.PoolGame;

/** Sign-in with a social account. */
public interface AuthHandler {
    void onSocialLoginRequested(PoolGame.LoginType type);

    void loginWithCallback(PoolGame.LoginType type, Runnable callback);
}
