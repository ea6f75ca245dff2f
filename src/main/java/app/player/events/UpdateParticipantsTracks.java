/*
 * Player event carrying a list of participants, compared and hashed by the list's contents.
 */
package app.player.events;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateParticipantsTracks extends PlayerEvent {
    public final List participants;

    public UpdateParticipantsTracks(ArrayList arrayList) {
        // The list is kept as passed, not copied, so later edits to it change this event's
        // equality and hash.
        this.participants = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateParticipantsTracks)) {
            return false;
        }
        return Intrinsics.areEqual(this.participants, ((UpdateParticipantsTracks) obj).participants);
    }

    public final int hashCode() {
        return this.participants.hashCode();
    }

    public final String toString() {
        return "UpdateParticipantsTracks(participants=" + this.participants + ")";
    }
}
