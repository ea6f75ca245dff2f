// Stand-in for NPAW Youbora lib6 (not served here): only the members the app calls. Nothing is sent: the plugin records the events it would report.
package com.npaw.youbora.lib6.plugin;

import android.app.Activity;
import android.content.Context;

import com.npaw.youbora.lib6.YouboraLog;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Joins an adapter's player events with the options and records each event it would send. */
public class Plugin {
    private final Options options;
    private final Context context;
    private Activity activity;
    private PlayerAdapter<?> adapter;
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public Plugin(Options options, Context context) {
        this.options = options;
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public Options getOptions() {
        return options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public PlayerAdapter<?> getAdapter() {
        return adapter;
    }

    /** Replaces the current adapter (its listeners are removed) and starts listening to the new one. */
    public void setAdapter(PlayerAdapter<?> adapter) {
        removeAdapter(false);
        if (adapter != null) {
            this.adapter = adapter;
            adapter.setPlugin(this);
            adapter.registerListeners();
        } else {
            YouboraLog.error("Adapter is null in setAdapter");
        }
    }

    /** Detaches the adapter; stopPings also ends the current view. */
    public void removeAdapter(boolean stopPings) {
        PlayerAdapter<?> current = adapter;
        if (current != null) {
            if (stopPings) {
                current.fireStop();
            }
            current.unregisterListeners();
            current.setPlugin(null);
            adapter = null;
        }
    }

    /** Reports an error with the given params (errorCode, errorMsg, errorMetadata, errorLevel...). */
    public void fireError(Map<String, String> params) {
        record("error", params);
    }

    private void record(String name, Map<String, String> params) {
        if (options.isEnabled()) {
            events.add(new Event(name, params == null ? Collections.emptyMap() : new HashMap<>(params)));
        }
    }

    /** Called by the adapter for each player event. */
    public void onAdapterEvent(String name, Map<String, String> params) {
        record(name, params);
    }

    /** Stand-in only: the events this plugin would have sent, oldest first. */
    public List<Event> getRecordedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Stand-in only: one recorded event. */
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }
}
