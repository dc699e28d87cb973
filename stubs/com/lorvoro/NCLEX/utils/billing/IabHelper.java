/*
 * Stand-in for the in-app billing helper, whose store service can't be had here. Setup succeeds,
 * the inventory holds no purchase and the purchase flow ends in a failure: it answers unpaid.
 * Only a test's own call to setOwnedPurchaseForTest gives it an owned purchase. Callbacks run at
 * once on the calling thread.
 */
package com.lorvoro.NCLEX.utils.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public class IabHelper {
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    private static Purchase sOwnedPurchase;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public IabHelper(Context context, String base64PublicKey) {
    }

    /** For tests only: the purchase the store then reports as owned, or null for none. */
    public static void setOwnedPurchaseForTest(Purchase purchase) {
        sOwnedPurchase = purchase;
    }

    public void startSetup(OnIabSetupFinishedListener listener) {
        listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
    }

    public void queryInventoryAsync(boolean querySkuDetails, List<String> moreSkus,
            QueryInventoryFinishedListener listener) {
        Inventory inventory = new Inventory();
        if (sOwnedPurchase != null) {
            inventory.addPurchase(sOwnedPurchase);
        }
        listener.onQueryInventoryFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."),
                inventory);
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode,
            OnIabPurchaseFinishedListener listener, String extraData) {
        if (sOwnedPurchase != null && sOwnedPurchase.getSku().equals(sku)) {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), sOwnedPurchase);
        } else {
            listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing is not available."), null);
        }
    }

    /** No store activity is ever started, so no result belongs to the helper. */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
