// Stand-in for Play Billing's BillingClient: connects and lists the asked products on the main looper;
// it never charges, so a purchase update comes only from a test's deliverPurchaseUpdate call.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static BillingClient last;
    private final m1.f_2 purchasesListener;

    private BillingClient(m1.f_2 purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void c(m1.b_2 stateListener) {
        new Handler(Looper.getMainLooper()).post(() -> stateListener.a(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, m1.c_2 listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            details.add(new ProductDetails(product.id));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new BillingResult(BillingResponseCode.OK), details));
    }

    /** Test hook: hands a purchase update to the listener of the last built client. */
    public static void deliverPurchaseUpdate(BillingResult result, List<Purchase> purchases) {
        last.purchasesListener.z(result, purchases);
    }

    public static class Builder {
        private m1.f_2 purchasesListener;

        public Builder c(m1.f_2 purchasesListener) {
            this.purchasesListener = purchasesListener;
            return this;
        }

        public Builder b() {
            return this;
        }

        public BillingClient a() {
            return last = new BillingClient(purchasesListener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ProductType {
        String INAPP = "inapp";
    }
}
