// Stand-in for Play Billing's ProductDetails: the id and type of a product that was asked for.
package com.android.billingclient.api;

public class ProductDetails {
    private final String productId, productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }
}
