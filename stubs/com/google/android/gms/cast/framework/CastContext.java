// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app-wide Cast entry point. It reads the options from the OptionsProvider named in the
 * manifest (meta-data OPTIONS_PROVIDER_CLASS_NAME). No route is discovered on its own: the state is
 * NO_DEVICES_AVAILABLE until connectDevice stands in for a receiver picked with the route button.
 */
public class CastContext {
    public static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext sharedInstance;

    private final CastOptions castOptions;
    private final SessionManager sessionManager = new SessionManager();
    private final CopyOnWriteArrayList<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();

    private CastContext(CastOptions castOptions) {
        this.castOptions = castOptions;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            Context appContext = context.getApplicationContext();
            OptionsProvider provider = optionsProvider(appContext);
            CastOptions options = provider != null ? provider.getCastOptions(appContext) : null;
            sharedInstance = new CastContext(options != null ? options : new CastOptions.Builder().build());
        }
        return sharedInstance;
    }

    /** Null until getSharedInstance(Context) has run. */
    public static synchronized CastContext getSharedInstance() {
        return sharedInstance;
    }

    private static OptionsProvider optionsProvider(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            String className = metaData != null ? metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY) : null;
            if (className == null) {
                return null;
            }
            return (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }

    public CastOptions getCastOptions() {
        return castOptions;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** CONNECTED while the session manager holds a session, NO_DEVICES_AVAILABLE otherwise. */
    public int getCastState() {
        return sessionManager.getCurrentSession() != null ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    /**
     * Stand-in for the user picking a receiver with the route button: a session with the device
     * starts and the cast state listeners hear CONNECTING, then CONNECTED. Ending the session
     * (SessionManager.endCurrentSession) leaves no device again.
     */
    public void connectDevice(com.google.android.gms.cast.CastDevice device) {
        for (CastStateListener listener : castStateListeners) {
            listener.onCastStateChanged(CastState.CONNECTING);
        }
        sessionManager.startSession(new CastSession(device));
        for (CastStateListener listener : castStateListeners) {
            listener.onCastStateChanged(CastState.CONNECTED);
        }
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener can't be null.");
        }
        castStateListeners.addIfAbsent(listener);
    }

    public void removeCastStateListener(CastStateListener listener) {
        if (listener != null) {
            castStateListeners.remove(listener);
        }
    }
}
