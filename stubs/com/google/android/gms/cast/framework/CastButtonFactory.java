// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

/** Wires a route button to the Cast context. */
public final class CastButtonFactory {
    private CastButtonFactory() {}

    /** The button's routes are the Cast devices found: none here, so it stays as it is. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton mediaRouteButton) {
        CastContext.getSharedInstance(context);
    }
}
