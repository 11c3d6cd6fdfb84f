package com.velletia.chatlite.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.synchatlite.chatlite.R;

/**
 * Entry screen. It moves on to IntroActivity from SplashAdListener whether the interstitial loads
 * or fails, or from onResume when the ad loaded while the screen was stopped.
 */
public class SplashActivity extends AppCompatActivity {

    /**
     * Set to true in onCreate and onResume and cleared in onStop, so an ad that loads while the
     * screen is stopped is shown when the user comes back.
     */
    boolean isActive = false;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        isActive = true;

        // set up the ads SDK with the app id
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(SplashActivity.this);
        interstitialAd.setAdUnitId(getString(R.string.label_interstitial_ad));

        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Built before the listener, which starts it later from its callbacks.
        Intent intent = new Intent(SplashActivity.this, IntroActivity.class);

        interstitialAd.setAdListener(new SplashAdListener(this, intent));
    }

    @Override
    protected void onResume() {
        super.onResume();

        isActive = true;
        if (interstitialAd.isLoaded()) {
            startActivity(new Intent(SplashActivity.this, IntroActivity.class));
            interstitialAd.show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        isActive = false;
    }
}
