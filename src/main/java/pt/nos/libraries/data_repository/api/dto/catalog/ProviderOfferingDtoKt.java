/*
 * Copies the six fields of a provider offering DTO into a ProviderOffering entity with id 0, in
 * constructor order and without any conversion.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderOffering;

public final class ProviderOfferingDtoKt {

    public static final ProviderOffering toProviderOfferingEntity(ProviderOfferingDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");

        return new ProviderOffering(
            0L,
            dto.getProviderId(),
            dto.getSource(),
            dto.getVersion(),
            dto.getEventStartDate(),
            dto.getRuntime(),
            dto.getDisclaimer());
    }
}
