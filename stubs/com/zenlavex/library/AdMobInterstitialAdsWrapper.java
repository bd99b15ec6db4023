// Stand-in for the maker's interstitial ads.
package com.zenlavex.library;

import android.app.Activity;

public class AdMobInterstitialAdsWrapper {
    public static void init(Activity activity, String adUnitId, int promoImage, String promoPackage, boolean test) {
    }
}
