/*
 * A mutable, Serializable holder for a room's asset id, stream type and participant list, with
 * plain getters and setters and no validation.
 */
package pt.nos.libraries.data_repository.localsource.entities.watchtogether;

import java.io.Serializable;
import java.util.List;

public final class RoomMetadataEntity implements Serializable {
    private String assetId;
    private String streamType;

    private List<ParticipantEntity> participants;

    /**
     * Any argument may be null. The list is stored as given, so later changes made through the
     * caller's reference show up in getParticipants.
     */
    public RoomMetadataEntity(String assetId, String streamType, List<ParticipantEntity> participants) {
        this.assetId = assetId;
        this.streamType = streamType;
        this.participants = participants;
    }

    public final String getAssetId() {
        return this.assetId;
    }

    public final List<ParticipantEntity> getParticipants() {
        return this.participants;
    }

    public final String getStreamType() {
        return this.streamType;
    }

    public final void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public final void setParticipants(List<ParticipantEntity> participants) {
        this.participants = participants;
    }

    public final void setStreamType(String streamType) {
        this.streamType = streamType;
    }
}
