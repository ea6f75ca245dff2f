/*
 * Converts a watch-together room's metadata into its entity, keeping the asset id and stream type
 * and mapping each participant through ParticipantDtoKt.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.ParticipantEntity;
import pt.nos.libraries.data_repository.localsource.entities.watchtogether.RoomMetadataEntity;

public final class RoomMetadataDtoKt {
    public static final RoomMetadataEntity toRoomMetadataEntity(RoomMetadataDto roomMetadataDto) {
        Intrinsics.checkNotNullParameter(roomMetadataDto, "<this>");
        String assetId = roomMetadataDto.getAssetId();
        String streamType = roomMetadataDto.getStreamType();
        List<ParticipantDto> participants = roomMetadataDto.getParticipants();
        ArrayList<ParticipantEntity> participantEntities;
        // A null participant list stays null in the entity, whereas an empty list becomes an empty
        // list, so the two cases remain distinguishable downstream.
        if (participants == null) {
            participantEntities = null;
        } else {
            // collectionSizeOrDefault returns the list's size, since a List is a Collection, so
            // the new list is presized to hold every participant.
            participantEntities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
            // Order is kept, the nth entity coming from the nth DTO; a null element would make
            // toParticipantEntity throw from its non-null check.
            for (ParticipantDto participantDto : participants) {
                participantEntities.add(ParticipantDtoKt.toParticipantEntity(participantDto));
            }
        }
        return new RoomMetadataEntity(assetId, streamType, participantEntities);
    }
}
