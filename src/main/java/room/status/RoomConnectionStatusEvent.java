/*
 * Immutable snapshot of a participant's room connection state. It holds battery level, camera and
 * microphone flags, the network connection, participant count, profile id, room id and a map of
 * signal strengths. equals, hashCode and toString each cover all eight fields, giving the event
 * value semantics.
 */
package room.status;


import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import pt.nos.libraries.commons_utils.model.enums.NetworkConnection;

public final class RoomConnectionStatusEvent {
    public final float batteryLevel;
    public final boolean isCameraOn;
    public final boolean isMicrophoneOn;
    public final NetworkConnection networkConnection;
    public final int participants;
    public final String profileId;
    public final UUID roomId;
    /**
     * Raw Map typed field. The constructor accepts only a LinkedHashMap, so the stored map keeps
     * insertion order, and toString prints the entries in that order.
     */
    public final Map signalStrength;

    /**
     * Only networkConnection is null-checked. roomId and signalStrength are dereferenced in
     * hashCode, so both must be non-null for the event to hash.
     */
    public RoomConnectionStatusEvent(float batteryLevel, boolean isCameraOn, boolean isMicrophoneOn, NetworkConnection networkConnection, int participants, String profileId, UUID roomId, LinkedHashMap signalStrength) {
        Intrinsics.checkNotNullParameter(networkConnection, "networkConnection");
        this.batteryLevel = batteryLevel;
        this.isCameraOn = isCameraOn;
        this.isMicrophoneOn = isMicrophoneOn;
        this.networkConnection = networkConnection;
        this.participants = participants;
        this.profileId = profileId;
        this.roomId = roomId;
        this.signalStrength = signalStrength;
    }

    @Override
    public String toString() {
        int i = this.participants;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RoomConnectionStatusEvent(batteryLevel=");
        stringBuilder.append(this.batteryLevel);
        stringBuilder.append(", isCameraOn=");
        stringBuilder.append(this.isCameraOn);
        stringBuilder.append(", isMicrophoneOn=");
        stringBuilder.append(this.isMicrophoneOn);
        stringBuilder.append(", networkConnection=");
        stringBuilder.append(this.networkConnection);
        stringBuilder.append(", participants=");
        // participants is printed as an unsigned value
        stringBuilder.append(String.valueOf(i & 0xffffffffL));
        stringBuilder.append(", profileId=");
        stringBuilder.append(this.profileId);
        stringBuilder.append(", roomId=");
        stringBuilder.append(this.roomId);
        stringBuilder.append(", signalStrength=");
        stringBuilder.append(this.signalStrength);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // floatToIntBits maps every NaN to one bit pattern, matching Float.compare in equals,
        // which treats NaN as equal to itself. 0.0f and -0.0f get different bits here and also
        // compare unequal there, so the two methods agree.
        int i = Float.floatToIntBits(this.batteryLevel) * 31;
        i = (i + (this.isCameraOn ? 1 : 0)) * 31;
        i = (i + (this.isMicrophoneOn ? 1 : 0)) * 31;
        // Fold with a multiplier of 31 in the same field order as toString; the boolean flags add
        // 1 or 0.
        i = ((this.networkConnection.hashCode() + i) * 31 + this.participants) * 31;
        // A null profileId adds 0 to the hash.
        int withProfileId = (i + (this.profileId == null ? 0 : this.profileId.hashCode())) * 31;
        i = (this.roomId.hashCode() + withProfileId) * 31;
        return this.signalStrength.hashCode() + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomConnectionStatusEvent)) {
            return false;
        }
        RoomConnectionStatusEvent roomConnectionStatusEvent = (RoomConnectionStatusEvent) obj;
        // Fields are checked in declaration order and the check stops at the first mismatch.
        // networkConnection is compared with ==, so it matches only the same instance, while the
        // remaining references use a null-safe equals.
        return (Float.compare(this.batteryLevel, roomConnectionStatusEvent.batteryLevel) == 0) && this.isCameraOn == roomConnectionStatusEvent.isCameraOn && this.isMicrophoneOn == roomConnectionStatusEvent.isMicrophoneOn && this.networkConnection == roomConnectionStatusEvent.networkConnection && this.participants == roomConnectionStatusEvent.participants && Intrinsics.areEqual(this.profileId, roomConnectionStatusEvent.profileId) && Intrinsics.areEqual(this.roomId, roomConnectionStatusEvent.roomId) && Intrinsics.areEqual(this.signalStrength, roomConnectionStatusEvent.signalStrength);
    }
}
