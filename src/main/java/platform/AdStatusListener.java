/*
 * Receives PlatformHandler.AdState changes; PlatformHandler.setStatusListener takes an instance of
 * it.
 */
package platform;

public interface AdStatusListener {
    void onAdStateChanged(PlatformHandler.AdState state);
}
