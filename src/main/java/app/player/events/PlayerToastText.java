/*
 * Immutable screen event holding toast text and a display duration.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.Duration;

public final class PlayerToastText implements PlayerScreenEvent {
    public final Duration duration;
    public final String toastText;

    public PlayerToastText(String str) {
        // The duration is always three seconds, so two events with the same text are equal and
        // hash the same.
        Duration duration = Duration.ofSeconds(3L);
        this.toastText = str;
        this.duration = duration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerToastText)) {
            return false;
        }
        PlayerToastText playerToastText = (PlayerToastText) obj;
        return Intrinsics.areEqual(this.toastText, playerToastText.toastText) && Intrinsics.areEqual(this.duration, playerToastText.duration);
    }

    public final int hashCode() {
        // The text's hash times 31 plus the duration's hash, following the field order used by
        // equals.
        return this.duration.hashCode() + (this.toastText.hashCode() * 31);
    }

    public final String toString() {
        return "PlayerToastText(toastText=" + this.toastText + ", duration=" + this.duration + ")";
    }
}
