package com.velletia.chatlite.activities;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class TextRepeaterAdListener extends AdListener {
    final TextRepeaterActivity activity;

    TextRepeaterAdListener(TextRepeaterActivity textRepeaterActivity) {
        activity= textRepeaterActivity;
    }
    @Override
    public void onAdLoaded() {
        // Reads TextRepeaterActivity.templateView, so that field must be set before onAdLoaded()
        // runs.
        activity.templateView.setVisibility(View.VISIBLE);
    }
}
