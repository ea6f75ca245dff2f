package pt.nos.libraries.data_repository.api.dto.watchtogether;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.ParticipantEntity;

public final class ParticipantDtoKt {
    public static final ParticipantEntity toParticipantEntity(ParticipantDto participantDto) {
        g_2.k(participantDto, "<this>");
        // A field-for-field copy of identity, name and image url. Nothing here checks or defaults
        // a value.
        return new ParticipantEntity(participantDto.getIdentity(), participantDto.getName(), participantDto.getImageUrl());
    }
}
