// Stand-in for the native ad template library that goes with the mobile ads SDK: see README.md.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.Drawable;

/** How a TemplateView looks: for now only its background. */
public final class NativeTemplateStyle {
    final Drawable background;

    private NativeTemplateStyle(Drawable background) {
        this.background = background;
    }

    public static final class Builder {
        private Drawable background;

        /** Sets the background; null keeps the view's own. */
        public void a(Drawable background) {
            this.background = background;
        }

        public NativeTemplateStyle a() {
            return new NativeTemplateStyle(background);
        }
    }
}
