/*
 * Turns a StreamingPreferenceDto into a StreamingPreference entity that carries only its HLS
 * excluded models value.
 */
package pt.nos.libraries.data_repository.api.dto;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.StreamingPreference;

/**
 * Converts StreamingPreferenceDto to its entity
 */
public final class StreamingPreferenceDtoKt {
    public static final StreamingPreference toStreamingPreferenceEntity(StreamingPreferenceDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The leading 0L is a constant, the same for every entity built here.
        return new StreamingPreference(0L, dto.getHlsExcludedModels());
    }
}
