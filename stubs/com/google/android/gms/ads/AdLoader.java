// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Loads native ads. A load answers later on the main thread: with an ad unit id it hands a new
 * native ad to the native ad listener and then calls onAdLoaded(); without one it fails with error
 * code 1.
 */
public final class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty id succeeds here; the SDK sends a request and can also fail for other
            // reasons.
            if (builder.adUnitId == null || builder.adUnitId.isEmpty()) {
                builder.adListener.onAdFailedToLoad(1);
                return;
            }
            if (builder.nativeAdListener != null) {
                builder.nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd());
            }
            builder.adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        private final String adUnitId;
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener = new AdListener() { };

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        /**
         * Returns void here, as withAdListener does; the SDK's builder methods return the builder
         * for chaining.
         */
        public void forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
        }

        public void withAdListener(AdListener listener) {
            adListener = listener;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
