/*
 * Treats a provider offering's runtime as valid only when it is present and above zero, so null, 0
 * and negative values all fail.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.provider;

import kotlin.jvm.internal.Intrinsics;

public final class ProviderOfferingKt {


    public static final boolean isRuntimeValid(ProviderOffering providerOffering) {
        Intrinsics.checkNotNullParameter(providerOffering, "<this>");
        return providerOffering.getRuntime() != null && providerOffering.getRuntime().intValue() > 0;
    }

}
