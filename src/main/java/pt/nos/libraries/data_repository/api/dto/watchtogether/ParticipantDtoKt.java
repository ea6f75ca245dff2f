/*
 * Copies a watch-together participant's identity, name and image URL into a ParticipantEntity;
 * RoomMetadataDtoKt applies it to each participant of a room.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.ParticipantEntity;

public final class ParticipantDtoKt {
    public static final ParticipantEntity toParticipantEntity(ParticipantDto participantDto) {
        Intrinsics.checkNotNullParameter(participantDto, "<this>");
        return new ParticipantEntity(participantDto.getIdentity(), participantDto.getName(), participantDto.getImageUrl());
    }
}
