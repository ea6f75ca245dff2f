// Stand-in for Play services Cast (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast;

import org.json.JSONObject;

/** Options of a load request: autoplay, start position, rate and custom data. */
public class MediaLoadOptions {
    private boolean autoplay = true;
    private long playPosition;
    private double playbackRate = 1.0;
    private JSONObject customData;

    private MediaLoadOptions() {}

    public boolean getAutoplay() {
        return autoplay;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public double getPlaybackRate() {
        return playbackRate;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        private final MediaLoadOptions options = new MediaLoadOptions();

        public Builder setAutoplay(boolean autoplay) {
            options.autoplay = autoplay;
            return this;
        }

        public Builder setPlayPosition(long playPosition) {
            options.playPosition = playPosition;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            if (Double.compare(playbackRate, 2.0) > 0 || Double.compare(playbackRate, 0.5) < 0) {
                throw new IllegalArgumentException("playbackRate must be between 0.5 and 2.0");
            }
            options.playbackRate = playbackRate;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            options.customData = customData;
            return this;
        }

        /**
         * Returns the builder's single options object, so later setter calls still change it; the
         * Play services builder makes a new MediaLoadOptions on each build.
         */
        public MediaLoadOptions build() {
            return options;
        }
    }
}
