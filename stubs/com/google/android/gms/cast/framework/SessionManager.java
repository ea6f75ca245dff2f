// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

/** Tracks the current session; with no device there never is one. */
public class SessionManager {
    private Session currentSession;

    SessionManager() {}

    public Session getCurrentSession() {
        return currentSession;
    }

    public CastSession getCurrentCastSession() {
        return currentSession instanceof CastSession ? (CastSession) currentSession : null;
    }

    public void endCurrentSession(boolean stopCasting) {
        currentSession = null;
    }
}
