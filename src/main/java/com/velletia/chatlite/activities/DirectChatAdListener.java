package com.velletia.chatlite.activities;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdListener;

/**
 * onAdLoaded() makes the native template visible. A failed load leaves it as the layout set it.
 */
class DirectChatAdListener extends AdListener {
    final TemplateView templateView;
    DirectChatAdListener(DirectChatActivity activity, TemplateView template) {
        templateView=template;
    }
    @Override
    public void onAdFailedToLoad(int errorcode) {

    }

    @Override
    public void onAdLoaded() {
        templateView.setVisibility(View.VISIBLE);
    }
}
