// Stand-in for Play Billing's BillingClientStateListener.
package m1;

import com.android.billingclient.api.BillingResult;

public interface b_2 {
    void a(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
