/*
 * Reacts to a failed request according to kind. Kind 0 calls a() on a resource parser, kind 1
 * restarts CDN switch detection on a fixed-rate timer and logs the failure, and every other value
 * resets a ListenerBase. Cancellation is ignored. Kind 1 shares the detector's timer field with
 * SwitchTimerTask, which cancels it, and with HeadersListener, which replaces it.
 */
package app.valteren;

import kotlin.jvm.internal.Intrinsics;
import com.npaw.youbora.lib6.YouboraLog;

import app.media.MediaCodecSupport;
import app.player.support.ConfigParams;
import logging.LogSettings;
import menu.DetectionConfig;
import menu.MenuController;
import profile.ProfileNavigationEvent;
import request.RequestFailureListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Timer;

/**
 * Failure callback for requests; {@link #kind} selects what {@link #target} is and how it reacts.
 * Kind 1 reschedules CDN switch detection after a failed detection request.
 */
public final class CdnTaskRunner implements RequestFailureListener {
    public final int kind;
    public final Object target;

    @Override
    public void onRequestCancelled() {
    }

    @Override
    public void onRequestFailed() {
        switch (kind) {
            case 0:
                ((com.npaw.youbora.lib6.comm.transform.resourceparse.a_2) target).a();
                return;
            case 1:
                ProfileNavigationEvent detector = (ProfileNavigationEvent) target;
                DetectionConfig entity = ((MenuController) detector.menuController).detectionConfig;
                // With no detection config, no retry is scheduled, but the failure is still
                // logged.
                if (entity != null) {
                    // The interval is in seconds, so 30 gives 30000 ms for both the first delay
                    // and the period. The cast to long before multiplying keeps large values from
                    // overflowing int.
                    long period = (long) entity.intervalSeconds * 1000;
                    Timer timer = new Timer();
                    // The detector keeps this Timer so that SwitchTimerTask can cancel it after
                    // its first run sends the next request.
                    detector.timer = timer;
                    timer.scheduleAtFixedRate(new SwitchTimerTask(detector, 0), period, period);
                }
                YouboraLog.Level logLevel = LogSettings.level;
                MediaCodecSupport.logDebug("CDN switch detection request failed");
                Iterator it = ((ArrayList) detector.listeners).iterator();
                Intrinsics.checkNotNullExpressionValue(it, "listeners.iterator()");
                while (it.hasNext()) {
                    ConfigParams.cast(it.next());
                    throw null;
                }
                return;
            // Kinds 2, 3 and 4 and any other value all reset the target the same way.
            case 2:
                ((ListenerBase) target).reset();
                return;
            case 3:
                ((ListenerBase) target).reset();
                return;
            case 4:
                ((ListenerBase) target).reset();
                return;
            default:
                ((ListenerBase) target).reset();
                return;
        }
    }

    public CdnTaskRunner(Object innerType, int kind) {
        this.kind = kind;
        this.target = innerType;
    }
}
