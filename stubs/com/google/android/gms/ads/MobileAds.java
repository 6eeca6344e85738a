// Stand-in for com.google.android.gms.ads.MobileAds of Google Mobile Ads (play-services-ads), which is
// not served here: there is no ads SDK to start, so initialize has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(final Context context) {
    }

    /** The stand-in has no SDK version of its own. */
    public static String getVersion() {
        return "stand-in";
    }
}
