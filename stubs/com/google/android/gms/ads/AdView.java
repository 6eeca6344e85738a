// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (play-services-ads), which is
// not served here. There is no ad network to ask, so loadAd answers every request with "no fill"
// through the listener, on the main thread, and the view stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize = null;
    private String adUnitId = null;
    private AdListener adListener = null;

    public AdView(final Context context) {
        super(context);
    }

    public void setAdSize(final AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(final String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(final AdListener listener) {
        this.adListener = listener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(final AdRequest request) {
        final AdListener listener = adListener;
        if (listener == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
