// Stand-in for the mobile ads SDK, which nothing here can reach: see README.md.
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The SDK itself. Starting it needs nothing here: every ad of this stand-in is made locally. */
public final class NT {
    private static final NT SDK = new NT();

    public static NT b() {
        return SDK;
    }

    /** Starts the SDK for the given app id; the listener may be null. */
    public void a(Context context, String appId, Object listener) {
    }
}
