/*
 * Handles a successful request according to kind. Kind 0 restarts CDN switch detection on a
 * fixed-rate timer and picks one header value for the detector's listeners. Any other kind only
 * checks that its owner is non-null. The timer setup matches the failure path in CdnTaskRunner, so
 * detection goes on at the configured interval whether the request succeeds or fails, as long as a
 * detection config is present.
 */
package app.valteren;

import kotlin.jvm.internal.Intrinsics;

import app.player.support.ConfigParams;
import menu.DetectionConfig;
import menu.MenuController;
import profile.ProfileNavigationEvent;
import request.RequestSuccessListener;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;

/**
 * Success callback for requests. Kind 0 reschedules CDN switch detection and picks the value
 * of the last response header whose name contains the detector's header name.
 */
public final class HeadersListener implements RequestSuccessListener {
    public final int kind;
    public final Object owner;

    @Override
    public void onRequestSuccess(HttpURLConnection httpURLConnection, String str, Map map) {
        int currentKind = kind;
        Object obj = owner;
        switch (currentKind) {
            case 0:
                ProfileNavigationEvent detector = (ProfileNavigationEvent) obj;
                Intrinsics.checkNotNullParameter(detector, "this$0");
                DetectionConfig config = ((MenuController) detector.menuController).detectionConfig;
                if (config != null) {
                    // The cast to long keeps the multiplication from overflowing; an interval of
                    // 10 seconds gives a 10000 ms first delay and period.
                    long period = (long) config.intervalSeconds * 1000;
                    Timer timer = new Timer();
                    detector.timer = timer;
                    timer.scheduleAtFixedRate(new SwitchTimerTask(detector, 0), period, period);
                }
                // Throws NullPointerException on a null header map before any lookup.
                Intrinsics.checkNotNullExpressionValue(map, "headers");
                Object matchedValue = null;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (entry == null) {
                        continue;
                    }
                    String key = (String) entry.getKey();
                    // Skips null keys, and keys for which f1 returns -1 or less when searched with
                    // headerName.
                    if (key == null || kotlin.text.b_2.f1(key, (String) detector.headerName, 0, false, 6) <= -1) {
                        continue;
                    }
                    // Only the first value of a matching header is taken, and the loop does not
                    // stop at a match. When several names match, the one iterated last wins, and
                    // an empty value list throws IndexOutOfBoundsException.
                    matchedValue = ((List) entry.getValue()).get(0);
                }
                String headerValue = (String) matchedValue;
                Iterator it = ((ArrayList) detector.listeners).iterator();
                Intrinsics.checkNotNullExpressionValue(it, "listeners.iterator()");
                while (it.hasNext()) {
                    ConfigParams.cast(it.next());
                    throw null;
                }
                return;
            // getClass() has no effect beyond the null check above it.
            default:
                ListenerBase listenerBase = (ListenerBase) obj;
                Intrinsics.checkNotNullParameter(listenerBase, "this$0");
                listenerBase.getClass();
                return;
        }
    }

    /**
     * Argument order is owner first, then kind, matching the other callback classes in this
     * package.
     */
    public HeadersListener(Object outerReceiver, int kind) {
        this.kind = kind;
        this.owner = outerReceiver;
    }
}
