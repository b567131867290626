// Stand-in for anjlab's SkuDetails: a product's store listing. The stand-in has no store catalogue, so none is ever made.
package com.anjlab.android.iab.v3;

public final class SkuDetails {
    public final String productId;
    public final String title;
    public final String description;
    public final boolean isSubscription;
    public final String currency;
    public final Double priceValue;
    public final String priceText;

    private SkuDetails(String productId, String title, String description, boolean isSubscription,
            String currency, Double priceValue, String priceText) {
        this.productId = productId;
        this.title = title;
        this.description = description;
        this.isSubscription = isSubscription;
        this.currency = currency;
        this.priceValue = priceValue;
        this.priceText = priceText;
    }
}
