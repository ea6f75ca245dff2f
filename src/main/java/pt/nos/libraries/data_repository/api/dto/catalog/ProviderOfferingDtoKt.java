package pt.nos.libraries.data_repository.api.dto.catalog;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderOffering;

public final class ProviderOfferingDtoKt {

    public static final ProviderOffering toProviderOfferingEntity(ProviderOfferingDto dto) {
        g_2.k(dto, "<this>");

        // Values are copied exactly as received, with no null defaults or conversion. Only the id
        // is fixed at 0.
        return new ProviderOffering(
            0L,
            dto.getProviderId(),
            dto.getSource(),
            dto.getVersion(),
            dto.getEventStartDate(),
            dto.getRuntime(),
            dto.getDisclaimer(),
            1,
            null);
    }
}
