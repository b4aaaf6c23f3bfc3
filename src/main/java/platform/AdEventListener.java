/*
 * Declares one no-argument callback, which PlatformHandler inherits by extending this interface.
 */
package platform;

public interface AdEventListener {
    void onEmptyEvent();
}
