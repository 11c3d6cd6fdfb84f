// Stand-in for the native ad template library that goes with the mobile ads SDK: see README.md.
package com.google.android.ads.nativetemplates;

import android.graphics.drawable.ColorDrawable;

/** How a TemplateView looks: for now only its background. */
public final class NativeTemplateStyle {
    final ColorDrawable background;

    private NativeTemplateStyle(ColorDrawable background) {
        this.background = background;
    }

    /**
     * Its setter returns void here, unlike the library's builder, whose setters return the builder
     * for chaining.
     */
    public static final class Builder {
        private ColorDrawable background;

        /** Sets the background; null keeps the view's own. */
        public void withMainBackgroundColor(ColorDrawable background) {
            this.background = background;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(background);
        }
    }
}
