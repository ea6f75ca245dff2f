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

    /** The menu item menuResourceId, whose action view (when it is a route button) is wired like the button above. */
    public static android.view.MenuItem setUpMediaRouteButton(Context context, android.view.Menu menu, int menuResourceId) {
        android.view.MenuItem item = menu.findItem(menuResourceId);
        if (item == null) {
            throw new IllegalArgumentException("menu doesn't contain a menu item whose ID is " + menuResourceId + ".");
        }
        if (item.getActionView() instanceof MediaRouteButton) {
            setUpMediaRouteButton(context, (MediaRouteButton) item.getActionView());
        }
        return item;
    }
}
