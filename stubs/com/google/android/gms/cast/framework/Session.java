// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

/** A connection to a receiver. */
public abstract class Session {
    public abstract boolean isConnected();

    /** Whether the session is being set up: no device here, so never. */
    public boolean isConnecting() {
        return false;
    }

    /** Time left before the session ends on its own; 0 when no limit is set (always, with no device). */
    public long getSessionRemainingTimeMs() {
        return 0L;
    }
}
