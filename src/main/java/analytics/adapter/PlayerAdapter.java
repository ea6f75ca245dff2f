/*
 * Base for an analytics adapter wrapped around a player object: it keeps per-session flags, a set
 * of chronometers and a list of listeners, and forwards playback and error events to each
 * listener's plugin. The static helpers take an adapter and cast it to ExoPlayerAdapter where they
 * need its position, join block or ticker. They update the shared flags and chronometers before
 * notifying listeners. Error helpers build a parameter map and route it through notifyError, while
 * other events go to the subclass through dispatchEvent.
 */
package analytics.adapter;

import com.npaw.youbora.lib6.YouboraLog$Level;

import events.EventHelpers;

import exoplayer.ExoPlayerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import monitor.Chronometer;
import monitor.LogSettings;
import monitor.Ticker;

import plugins.AnalyticsPlugin;
import plugins.PluginListener;

import session.PlaybackFlags;

import timing.ChronoSet;

public abstract class PlayerAdapter {

    /**
     * Iterated in insertion order by the start, join and error paths, with each element cast to
     * PluginListener.
     */
    public final ArrayList eventListeners;

    public AnalyticsPlugin playerPlugin;

    public Object player;

    /**
     * Started and joined flags shared by the start and join helpers; the join path sets joined
     * only when started is already true.
     */
    public final PlaybackFlags sessionState;

    /**
     * Holds the join and total chronometers: the start path starts both, and the join path stops
     * only the join one.
     */
    public final ChronoSet stateHolder;

    public PlayerAdapter(Object obj) {
        this.player = obj;
        this.sessionState = new PlaybackFlags();
        this.stateHolder = new ChronoSet();
        this.eventListeners = new ArrayList();
        YouboraLog$Level level = LogSettings.level;
        EventHelpers.logNotice("Adapter " + com.google.gson.internal.CommonHelpers.prefixed("ExoPlayer", "6.8.3-") + " with lib 6.8.1 is ready.");
    }

    /**
     * Reports an error with some arguments dropped: bit 1 clears code, bit 2 clears message and
     * bit 4 clears details. For mask 5 only message survives, and the built map then goes through
     * notifyError.
     */
    public static void sendEventWithDefaults$default(PlayerAdapter playerAdapter, String code, String message, String details, int mask) {
        // Each set bit of the mask replaces the matching argument with null
        if ((mask & 1) != 0) {
            code = null;
        }
        if ((mask & 2) != 0) {
            message = null;
        }
        if ((mask & 4) != 0) {
            details = null;
        }
        AnalyticsPlugin plugin = playerAdapter.playerPlugin;
        com.google.gson.b_2 gson = com.npaw.youbora.lib6.a_2.a;
        playerAdapter.notifyError(EventHelpers.buildErrorParams(code, message, details, null));
    }

    /**
     * Reports an error with all three arguments kept, then sends an empty event map through the
     * subclass's dispatchEvent.
     */
    public static void sendEventAndRefresh$default(PlayerAdapter playerAdapter, String code, String message, String details) {
        AnalyticsPlugin plugin = playerAdapter.playerPlugin;
        com.google.gson.b_2 gson = com.npaw.youbora.lib6.a_2.a;
        playerAdapter.notifyError(EventHelpers.buildErrorParams(code, message, details, null));
        notifyEmpty(playerAdapter);
    }

    /**
     * Records the join only when the adapter is not join-blocked, playback has started and no join
     * is recorded yet, so repeated calls fire onJoin once until joined is cleared.
     */
    public static void fireStop$default(PlayerAdapter playerAdapter) {
        HashMap params = new HashMap();
        ExoPlayerAdapter adapter = (ExoPlayerAdapter) playerAdapter;
        if (!adapter.isJoinBlocked()) {
            PlaybackFlags flags = adapter.sessionState;
            if (flags.started && !flags.joined) {
                flags.joined = true;
                ((Chronometer) adapter.stateHolder.joinChrono).stop();
                Iterator iterator = adapter.eventListeners.iterator();
                while (iterator.hasNext()) {
                    ((PluginListener) iterator.next()).onJoin(params);
                }
            }
        }
    }

    public static void fireStart$default(PlayerAdapter playerAdapter) {
        HashMap params = new HashMap();
        ExoPlayerAdapter adapter = (ExoPlayerAdapter) playerAdapter;
        // A null position leaves the last stored position unchanged.
        Number position = adapter.readPosition();
        if (position != null) {
            adapter.lastPosition = position.intValue();
        }
        AnalyticsPlugin plugin = adapter.playerPlugin;
        boolean pluginActive = plugin == null ? false : plugin.active;
        PlaybackFlags flags = adapter.sessionState;
        // Runs when not yet started, and also whenever the plugin is missing or inactive. So with
        // started already true and an inactive plugin, both chronometers are started again and
        // listeners are notified again.
        if (!flags.started || !pluginActive) {
            flags.started = true;
            ChronoSet chronos = adapter.stateHolder;
            ((Chronometer) chronos.joinChrono).start();
            ((Chronometer) chronos.totalChrono).start();
            Iterator iterator = adapter.eventListeners.iterator();
            while (iterator.hasNext()) {
                AnalyticsPlugin.handleStart(((PluginListener) iterator.next()).plugin, params);
            }
        }
        // The ticker is started on every call, whether or not the block above ran.
        Ticker ticker = adapter.ticker;
        if (ticker != null) {
            ticker.start();
        }
    }

    /**
     * Each listener's plugin gets the report first and then, for a fatal level, has its session
     * ended. The same map, already without errorLevel, goes to all of them.
     */
    public final void notifyError(HashMap map) {
        Iterator iterator = eventListeners.iterator();
        // A fatal error also ends the session; the level itself is not reported
        boolean fatal = "fatal".equals(map.get("errorLevel"));
        map.remove("errorLevel");
        while (iterator.hasNext()) {
            AnalyticsPlugin plugin = ((PluginListener) iterator.next()).plugin;
            plugin.reportError(map);
            if (fatal) {
                plugin.endSession();
            }
        }
    }

    public static void notifyEmpty(PlayerAdapter playerAdapter) {
        playerAdapter.dispatchEvent(new HashMap());
    }

    public abstract void dispatchEvent(Map map);
}
