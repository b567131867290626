// Stand-in for anjlab's TransactionDetails: the record of one purchase. Only BillingProcessor.completePurchaseForTest makes one.
package com.anjlab.android.iab.v3;

import java.util.Date;

public final class TransactionDetails {
    public final String productId;
    public final String orderId;
    public final String purchaseToken;
    public final Date purchaseTime;

    /**
     * Unlike the library's class, whose public constructor takes a purchase record, this one takes
     * the four values directly and can be built only inside its package.
     */
    TransactionDetails(String productId, String orderId, String purchaseToken, Date purchaseTime) {
        this.productId = productId;
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public String toString() {
        return "TransactionDetails{productId=" + productId + ", orderId=" + orderId + ", purchaseTime="
                + purchaseTime + "}";
    }
}
