// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The media notification: its actions, the compact-view subset, skip step and target activity. */
public class NotificationOptions {
    private final List<String> actions;
    private final int[] compatActionIndices;
    private final long skipStepMs;
    private final String targetActivityClassName;

    private NotificationOptions(Builder builder) {
        actions = new ArrayList<>(builder.actions);
        compatActionIndices = Arrays.copyOf(builder.compatActionIndices, builder.compatActionIndices.length);
        skipStepMs = builder.skipStepMs;
        targetActivityClassName = builder.targetActivityClassName;
    }

    public List<String> getActions() {
        return actions;
    }

    public int[] getCompatActionIndices() {
        return Arrays.copyOf(compatActionIndices, compatActionIndices.length);
    }

    public long getSkipStepMs() {
        return skipStepMs;
    }

    public String getTargetActivityClassName() {
        return targetActivityClassName;
    }

    public static final class Builder {
        private List<String> actions = Arrays.asList(
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.STOP_CASTING");
        private int[] compatActionIndices = {0, 1};
        private long skipStepMs = 10000L;
        private String targetActivityClassName;

        /** Each compact index must point into actions; at most three of them. */
        public Builder setActions(List<String> actions, int[] compatActionIndices) {
            if (actions == null && compatActionIndices != null) {
                throw new IllegalArgumentException("When setting actions to null, you must also set compatActionIndices to null.");
            }
            if (actions != null && compatActionIndices == null) {
                throw new IllegalArgumentException("When setting compatActionIndices to null, you must also set actions to null.");
            }
            if (actions != null) {
                if (actions.size() > 5) {
                    throw new IllegalArgumentException("Invalid number of actions: " + actions.size());
                }
                if (compatActionIndices.length > 3) {
                    throw new IllegalArgumentException("Invalid number of compat actions: " + compatActionIndices.length);
                }
                for (int index : compatActionIndices) {
                    if (index < 0 || index >= actions.size()) {
                        throw new IllegalArgumentException("Index " + index + " in compatActionIndices out of range: [0, " + (actions.size() - 1) + "]");
                    }
                }
                this.actions = new ArrayList<>(actions);
                this.compatActionIndices = Arrays.copyOf(compatActionIndices, compatActionIndices.length);
            } else {
                this.actions = new ArrayList<>();
                this.compatActionIndices = new int[0];
            }
            return this;
        }

        public Builder setSkipStepMs(long skipStepMs) {
            if (skipStepMs <= 0) {
                throw new IllegalArgumentException("skipStepMs must be positive.");
            }
            this.skipStepMs = skipStepMs;
            return this;
        }

        public Builder setTargetActivityClassName(String targetActivityClassName) {
            this.targetActivityClassName = targetActivityClassName;
            return this;
        }

        public NotificationOptions build() {
            return new NotificationOptions(this);
        }
    }
}
