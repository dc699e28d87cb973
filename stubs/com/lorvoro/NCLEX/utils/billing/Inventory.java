/*
 * Part of the in-app billing stand-in (see IabHelper): the purchases the store reports as owned.
 */
package com.lorvoro.NCLEX.utils.billing;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
    private final Map<String, Purchase> mPurchases = new HashMap<String, Purchase>();

    void addPurchase(Purchase purchase) {
        mPurchases.put(purchase.getSku(), purchase);
    }

    public boolean hasPurchase(String sku) {
        return mPurchases.containsKey(sku);
    }

    public Purchase getPurchase(String sku) {
        return mPurchases.get(sku);
    }
}
