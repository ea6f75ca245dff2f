// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

/** Tracks the current session; with no device there never is one. */
public class SessionManager {
    private Session currentSession;
    private final java.util.concurrent.CopyOnWriteArrayList<SessionManagerListener<?>> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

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

    /** Registers a listener for sessions of the given type; no session ever starts here, so it is never called. */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null || sessionClass == null) {
            throw new NullPointerException("listener and sessionClass can't be null.");
        }
        listeners.addIfAbsent(listener);
    }
}
