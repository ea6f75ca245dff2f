// Stand-in for Google Analytics v4 of Play services (not served here): only the members the old version calls.
// Nothing is sent: each tracker keeps its hits in memory.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {}

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }

    /** A tracker set up by an XML resource: the stand-in reads no tracking id from it. */
    public Tracker newTracker(int configResId) {
        return new Tracker(null);
    }
}
