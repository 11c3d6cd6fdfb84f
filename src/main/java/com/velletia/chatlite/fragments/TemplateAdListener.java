package com.velletia.chatlite.fragments;

import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.b_2;

class TemplateAdListener extends b_2 {
    final TemplateView templateView;

     TemplateAdListener(HomeFragments homeFragments, TemplateView template) {
        this.templateView = template;
    }

    @Override
    public void a(int code) {
    }

    /**
     * a(int) leaves the template untouched; only d() changes its visibility.
     */
    @Override
    public void d() {
        templateView.setVisibility(View.VISIBLE);
    }
}
