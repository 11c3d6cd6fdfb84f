/*
 * Wraps one screen's interstitial ad: load() builds a fresh ad with the label_interstitial_ad unit
 * id and starts its load, and showIfLoaded() shows it only once that load has succeeded.
 */
package com.velletia.chatlite;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.synchatlite.chatlite.R;

/**
 * The interstitial of one screen: load() loads it, showIfLoaded() shows it when it is loaded. These
 * are the steps MainActivity takes for its own interstitial.
 */
public class InterstitialHelper {
    private final Activity activity;
    /**
     * Null until load() runs, so showIfLoaded() needs load() to have been called first.
     */
    private InterstitialAd interstitialAd;

    public InterstitialHelper(Activity activity) {
        this.activity = activity;
    }

    public void load() {
        // Each call replaces the ad, dropping any loaded one that was not shown.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.label_interstitial_ad));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showIfLoaded() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
}
