package com.velletia.chatlite.activities;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity splashActivity;
    final Intent intent;

    SplashAdListener(SplashActivity splashActivity, Intent intent) {
        this.splashActivity = splashActivity;
        this.intent=intent;
    }

    @Override
    public void onAdClicked() {
        splashActivity.finish();
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failed load still moves on to IntroActivity, without the isActive check used in
        // onAdLoaded(), and finishes the splash as the ad's opening does.
        splashActivity.startActivity(intent);
        splashActivity.finish();
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        // IntroActivity starts first and the ad is shown after it. Both happen only while the
        // splash is active, so a late load after onStop does nothing.
        if (splashActivity.isActive) {
            splashActivity.startActivity(intent);
            splashActivity.interstitialAd.show();
        }
    }

    @Override
    public void onAdOpened() {
        splashActivity.finish();
    }
}
