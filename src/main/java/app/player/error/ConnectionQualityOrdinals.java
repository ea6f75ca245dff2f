/*
 * Builds an int table once, at class load, indexed by ConnectionQuality ordinal, giving POOR 1,
 * GOOD 2, EXCELLENT 3 and UNKNOWN 4, for switching on a quality value.
 */
package app.player.error;

import io.livekit.android.room.participant.ConnectionQuality;

// switch table mapping ConnectionQuality constants to case numbers
public abstract class ConnectionQualityOrdinals {
    public static final int[] $SwitchMap$io$livekit$android$room$participant$ConnectionQuality;

    static {
        int[] ordinals = new int[ConnectionQuality.values().length];
        // Each constant gets its own try, so a constant absent at run time leaves its slot at 0
        // without skipping the rest.
        try {
            ordinals[ConnectionQuality.POOR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionQuality.GOOD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionQuality.EXCELLENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ConnectionQuality.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$io$livekit$android$room$participant$ConnectionQuality = ordinals;
    }
}
