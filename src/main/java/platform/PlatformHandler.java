package platform;

import ads.AdVisibilityListener;

/** What the game asks of the platform (AndroidLauncher): ads, the store listing and the review prompt. */
public interface PlatformHandler extends AdEventListener, AdVisibilityListener {
    enum AdState { WAITING, LOADING, LOADED, NOT_FOUND }

    AdState getRewardedState();

    void setStatusListener(AdStatusListener listener);

    void retryRewardedLoad();

    void setShowCallback(AdCloseListener listener);

    void showInterstitial();

    void showReviewPrompt();

    void openStore();
}
