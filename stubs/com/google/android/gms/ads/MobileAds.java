// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.ads;

import android.content.Context;

/** The SDK itself. Starting it needs nothing here: every ad of this stand-in is made locally. */
public final class MobileAds {

    /** Starts the SDK for the given app id. */
    public static void initialize(Context context, String applicationCode) {
    }
}
