/*
 * Reloads MainActivity's interstitialAd each time an ad is closed, so a later
 * showInterstitialIfLoaded() can find a ready ad.
 */
package com.velletia.chatlite.activities;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

class MainInterstitialListener extends AdListener{
    final MainActivity activity;

    MainInterstitialListener(MainActivity mainActivity){
        activity = mainActivity;
    }
    @Override
    public void onAdClosed() {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
