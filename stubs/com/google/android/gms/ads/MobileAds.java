// Stand-in for Google's ads SDK.
package com.google.android.gms.ads;

public class MobileAds {
    public static float appVolume;

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
