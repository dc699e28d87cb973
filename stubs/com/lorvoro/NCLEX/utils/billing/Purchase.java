/*
 * Part of the in-app billing stand-in (see IabHelper): one owned product and the developer
 * payload it was bought with.
 */
package com.lorvoro.NCLEX.utils.billing;

public class Purchase {
    private final String mSku;
    private final String mDeveloperPayload;

    public Purchase(String sku, String developerPayload) {
        mSku = sku;
        mDeveloperPayload = developerPayload;
    }

    public String getSku() {
        return mSku;
    }

    public String getDeveloperPayload() {
        return mDeveloperPayload;
    }
}
