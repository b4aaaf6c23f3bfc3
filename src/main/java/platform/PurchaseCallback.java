/*
 * Receives a result as a success flag plus an integer id.
 */
package platform;

public interface PurchaseCallback {
    void onResult(boolean success, int id);
}
