package com.velletia.chatlite.activities;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() makes the native template visible. A failed load leaves it as the layout set it.
 */
class SendMultipleAdListener extends AdListener {
    final TemplateView templateView;

    SendMultipleAdListener(SendMultipleActivity activity, TemplateView template) {
        templateView=template;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onAdLoaded() {
        templateView.setVisibility(View.VISIBLE);
    }
}
