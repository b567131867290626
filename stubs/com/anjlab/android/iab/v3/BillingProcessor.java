// Stand-in for anjlab's BillingProcessor: the billing service is never available, so nothing is ever bought through the app; only a test can record a purchase.
package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingProcessor {
    /** Play Billing's "billing unavailable" response code, reported for every request. */
    private static final int BILLING_UNAVAILABLE = 3;

    /** What the app is told about billing. */
    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;
    private final Map<String, TransactionDetails> ownedProducts = new LinkedHashMap<>();
    private final Map<String, TransactionDetails> ownedSubscriptions = new LinkedHashMap<>();

    /**
     * Context and licenseKey are ignored here; the library uses them to reach Play billing.
     */
    public BillingProcessor(Context context, String licenseKey, IBillingHandler handler) {
        this.handler = handler;
    }

    /** Always false: there is no Play billing service here. */
    public static boolean isIabServiceAvailable(Context context) {
        return false;
    }

    /** Cannot reach a billing service, so reports a billing error and stays uninitialized. */
    public void initialize() {
        reportUnavailable();
    }

    public boolean isInitialized() {
        return false;
    }

    /** Buys nothing: reports a billing error and returns false. */
    public boolean purchase(Activity activity, String productId) {
        reportUnavailable();
        return false;
    }

    /** Subscribes to nothing: reports a billing error and returns false. */
    public boolean subscribe(Activity activity, String productId) {
        reportUnavailable();
        return false;
    }

    public boolean isPurchased(String productId) {
        return ownedProducts.containsKey(productId);
    }

    public boolean isSubscribed(String productId) {
        return ownedSubscriptions.containsKey(productId);
    }

    /** Null: there is no store listing to read. */
    public SkuDetails getPurchaseListingDetails(String productId) {
        return null;
    }

    /** Null: there is no store listing to read. */
    public SkuDetails getSubscriptionListingDetails(String productId) {
        return null;
    }

    public TransactionDetails getSubscriptionTransactionDetails(String productId) {
        return ownedSubscriptions.get(productId);
    }

    public List<String> listOwnedSubscriptions() {
        return new ArrayList<>(ownedSubscriptions.keySet());
    }

    /** False: the purchases cannot be loaded without the billing service. */
    public boolean loadOwnedPurchasesFromGoogle() {
        return false;
    }

    /** False: no billing flow was ever started, so no result belongs to it. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    /**
     * Empty here, as nothing was ever bound; the library unbinds its billing connection.
     */
    public void release() {
    }

    /**
     * FOR TESTS ONLY; no app code path calls it. Records productId as bought (as a subscription
     * when isSubscription is true, else as a one-off product) and tells the handler through
     * onProductPurchased, as a finished purchase would.
     */
    public void completePurchaseForTest(String productId, boolean isSubscription) {
        TransactionDetails details = new TransactionDetails(productId, "test-order-" + productId,
                "test-token-" + productId, new Date());
        (isSubscription ? ownedSubscriptions : ownedProducts).put(productId, details);
        if (handler != null) {
            handler.onProductPurchased(productId, details);
        }
    }

    private void reportUnavailable() {
        if (handler != null) {
            handler.onBillingError(BILLING_UNAVAILABLE, null);
        }
    }
}
