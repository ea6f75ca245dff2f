// Stand-in for NPAW Youbora lib6 (not served here): only the members the app calls. Nothing is sent: the plugin records the events it would report.
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.HashMap;
import java.util.Map;

/** Base of the player adapters: turns player callbacks into view events (start, join, pause, ...). */
public abstract class PlayerAdapter<PlayerT> {
    private PlayerT player;
    private Plugin plugin;
    private boolean started;
    private boolean joined;
    private boolean paused;
    private boolean buffering;

    public PlayerAdapter(PlayerT player) {
        this.player = player;
    }

    public PlayerT getPlayer() {
        return player;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public void registerListeners() {
    }

    public void unregisterListeners() {
    }

    public boolean isStarted() {
        return started;
    }

    public void fireStart() {
        if (!started) {
            started = true;
            send("start", null);
        }
    }

    public void fireJoin() {
        if (started && !joined) {
            joined = true;
            send("join", null);
        }
    }

    public void firePause() {
        if (joined && !paused) {
            paused = true;
            send("pause", null);
        }
    }

    public void fireResume() {
        if (joined && paused) {
            paused = false;
            send("resume", null);
        }
    }

    public void fireBufferBegin() {
        if (joined && !buffering) {
            buffering = true;
            send("bufferBegin", null);
        }
    }

    public void fireBufferEnd() {
        if (joined && buffering) {
            buffering = false;
            send("bufferEnd", null);
        }
    }

    public void fireStop() {
        if (started) {
            started = false;
            joined = false;
            paused = false;
            buffering = false;
            send("stop", null);
        }
    }

    public void fireError(String code, String message, String metadata) {
        Map<String, String> params = new HashMap<>();
        if (code != null) params.put("errorCode", code);
        if (message != null) params.put("errorMsg", message);
        if (metadata != null) params.put("errorMetadata", metadata);
        send("error", params);
    }

    private void send(String name, Map<String, String> params) {
        Plugin current = plugin;
        if (current != null) {
            current.onAdapterEvent(name, params);
        }
    }
}
