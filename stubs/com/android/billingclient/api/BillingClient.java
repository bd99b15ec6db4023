// Stand-in for Google Play Billing: it answers unpaid.
package com.android.billingclient.api;

public class BillingClient {
    public String[] queryOwnedPurchases() {
        return new String[0];
    }

    public void endConnection() {
    }
}
