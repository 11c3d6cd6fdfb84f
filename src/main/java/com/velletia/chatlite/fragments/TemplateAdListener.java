/*
 * Ad listener that keeps the template view it is given and makes it visible once an ad finishes
 * loading, so the template keeps whatever visibility it started with until then.
 */
package com.velletia.chatlite.fragments;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;

class TemplateAdListener extends AdListener {
    final TemplateView templateView;

     TemplateAdListener(HomeFragments homeFragments, TemplateView template) {
        this.templateView = template;
    }

    @Override
    public void onAdFailedToLoad(int code) {
    }

    /**
     * onAdFailedToLoad(int) leaves the template untouched; only onAdLoaded() changes its
     * visibility.
     */
    @Override
    public void onAdLoaded() {
        templateView.setVisibility(View.VISIBLE);
    }
}
