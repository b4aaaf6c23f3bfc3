// Stand-in for Play Billing's ProductDetailsResponseListener.
package m1;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

public interface c_2 {
    void a(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
