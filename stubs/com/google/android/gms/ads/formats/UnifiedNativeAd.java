// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.ads.formats;

/** A loaded native ad. */
public final class UnifiedNativeAd {

    /**
     * The ad carries nothing here, unlike the SDK's, which exposes headline, body and images.
     */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
