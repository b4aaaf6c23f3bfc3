package platform;

/** Told when a rewarded ad has earned its reward. */
public interface AdCloseListener {
    void onAdClosed();
}
