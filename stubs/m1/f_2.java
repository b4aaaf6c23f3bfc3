// Stand-in for Play Billing's PurchasesUpdatedListener.
package m1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface f_2 {
    void z(BillingResult billingResult, List<Purchase> purchases);
}
