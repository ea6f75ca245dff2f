/*
 * Immutable screen event naming one LiveKit participant. Equality compares participants with
 * Kotlin's null-safe equality, and the hash is the participant's own hash code.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

public final class FocusActiveSpeaker implements PlayerScreenEvent {
    public final io.livekit.android.room.participant.Participant participant;

    public FocusActiveSpeaker(io.livekit.android.room.participant.Participant participant) {
        this.participant = participant;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusActiveSpeaker)) {
            return false;
        }
        // Delegates to the participant's equals, so two events match whenever their participants
        // do, even if the events are different instances.
        return Intrinsics.areEqual(this.participant, ((FocusActiveSpeaker) obj).participant);
    }

    public final int hashCode() {
        return this.participant.hashCode();
    }

    public final String toString() {
        return "FocusActiveSpeaker(participant=" + this.participant + ")";
    }
}
