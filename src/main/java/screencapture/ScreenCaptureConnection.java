/*
 * Receives bind callbacks for the screen capture service and writes the result into the shared
 * ScreenCaptureManager. On connect it stores the service, marks the manager bound, and resumes
 * every waiting continuation. On disconnect it clears both fields. When connecting, the bound flag
 * and waiter set are changed while holding the manager's monitor.
 */
package screencapture;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Continuation;

import io.livekit.android.util.LoggingLevel;

import logging.Logger;

import logs.Logs;

import state.ImageState;

public final class ScreenCaptureConnection implements ServiceConnection {
    public final ScreenCaptureManager manager;

    public ScreenCaptureConnection(ScreenCaptureManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(binder, "binder");
        LoggingLevel level = LoggingLevel.VERBOSE;
        // Logs only when VERBOSE is at or above Logger.minLevel and Logs.count() is above zero.
        if (level.compareTo(Logger.minLevel) >= 0 && Logs.count() > 0) {
            Logs.log();
        }
        // The cast throws ClassCastException unless the bound service hands back a
        // ScreenCaptureBinder.
        ScreenCaptureBinder screenCaptureBinder = ((ScreenCaptureBinder) binder);
        manager.service = screenCaptureBinder.service;
        // Holding the manager's lock keeps the waiter set from changing during iteration. Waiters
        // are resumed in insertion order with ImageState.EMPTY. clear runs after the loop, so each
        // continuation is resumed once and not again on a later connect.
        synchronized (manager) {
            manager.bound = true;
            for (Continuation<ImageState> continuation : manager.waiters) {
                continuation.resumeWith(ImageState.EMPTY);
            }
            manager.waiters.clear();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        LoggingLevel level = LoggingLevel.VERBOSE;
        if (level.compareTo(Logger.minLevel) >= 0 && Logs.count() > 0) {
            Logs.log();
        }
        manager.bound = false;
        // Dropping the reference means later readers of manager.service get null rather than the
        // disconnected service.
        manager.service = null;
    }
}
