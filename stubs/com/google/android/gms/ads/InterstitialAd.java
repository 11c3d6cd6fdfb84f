// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. A load answers later on the main thread: it succeeds when an ad unit id is set
 * and fails with error code 1 when none is.
 */
public final class InterstitialAd {
    private String adUnitId;
    private AdListener listener = new AdListener() { };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = adUnitId != null && !adUnitId.isEmpty();
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(1);
            }
        });
    }

    /** Whether an ad is loaded and not shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad: it opens, then closes, and is used up. Does nothing when none is loaded. */
    public void show() {
        if (loaded) {
            loaded = false;
            // Both callbacks fire at once here; with the SDK, onAdClosed waits until the user
            // dismisses the ad.
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
