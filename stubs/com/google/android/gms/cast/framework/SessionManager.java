// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

/** Tracks the current session; there is one only once CastContext.connectDevice has started it. */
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

    void startSession(Session session) {
        currentSession = session;
    }

    public void endCurrentSession(boolean stopCasting) {
        currentSession = null;
    }

    /** Registers a listener for sessions of the given type; the stand-in's sessions don't call it. */
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null || sessionClass == null) {
            throw new NullPointerException("listener and sessionClass can't be null.");
        }
        listeners.addIfAbsent(listener);
    }

    /** Unregisters a listener added above. */
    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }
}
