/*
 * Copies every field of a provider metadata DTO, in order, into a ProviderMetadata entity whose id
 * is 0, with no defaults or conversions applied.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderMetadata;

public final class ProviderMetadataDtoKt {

    public static final ProviderMetadata toProviderMetadataEntity(ProviderMetadataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");

        // The arguments must follow the entity constructor's parameter order; the three is-getters
        // sit next to each other, so swapping two of them would still compile if their types
        // agree.
        return new ProviderMetadata(
                0L,
                dto.getAvailabilityType(),
                dto.getPrice(),
                dto.isSubscribed(),
                dto.isPlayable(),
                dto.isRestricted(),
                dto.getDuration(),
                dto.getQualityVersion(),
                dto.getMultiplePrices(),
                dto.getUtcDateTimeStart(),
                dto.getVersionType());
    }
}
