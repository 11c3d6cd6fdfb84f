// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.ads;

/** A request for one ad. */
public final class AdRequest {

    /**
     * Takes no targeting options, unlike the SDK's builder.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
