package pt.nos.libraries.data_repository.localsource.entities.catalog.provider;

import com.google.gson.internal.g_2;

public final class ProviderOfferingKt {


    /**
     * A null, zero or negative runtime counts as invalid.
     */
    public static final boolean isRuntimeValid(ProviderOffering providerOffering) {
        g_2.k(providerOffering, "<this>");
        return providerOffering.getRuntime() != null && providerOffering.getRuntime().intValue() > 0;
    }

}
