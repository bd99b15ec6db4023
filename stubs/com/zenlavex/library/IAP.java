// Stand-in for the maker's billing wrapper.
package com.zenlavex.library;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;

public class IAP {
    public static BillingClient mBillingClient;
    public static String[] inventory;

    public static void init(Activity activity) {
        mBillingClient = new BillingClient();
    }

    public static void refreshInventory() {
        inventory = mBillingClient.queryOwnedPurchases();
    }
}
