/*
 * Derives a provider's availability label, the secondary text shown after it, and a formatted
 * start date, all from its metadata. getAvailability picks a prefix, and getAdditionalInfo
 * supplies a relative start date or a euro price to follow it. Missing metadata leads to the empty
 * or null result. A Boolean flag counts only when it equals TRUE, so a null flag behaves like
 * false.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.provider;

import app.util.AppUtils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import pt.nos.libraries.data_repository.enums.ProviderAvailabilityType;

public final class ProviderKt {

    /**
     * Branch order sets priority: playable beats restricted, and restricted beats EPG, multiple
     * prices and the purchase types. For example, metadata that is both playable and RENTAL yields
     * "Disponível", not "Alugar ". Labels ending in a space are meant to be followed by text. Null
     * metadata fails every branch and yields the empty string.
     */
    public static final String getAvailability(Provider provider) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        if (provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().isPlayable(), Boolean.TRUE) : false) {
            return "Disponível";
        } else if (provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().isRestricted(), Boolean.TRUE) : false) {
            return "Não disponível";
        } else if (provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.EPG) {
            if (Intrinsics.areEqual(provider.getMetadata().isSubscribed(), Boolean.TRUE)) {
                return "Disponível a ";
            } else {
                return "Ativar ";
            }
        } else if (provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().getMultiplePrices(), Boolean.TRUE) : false) {
            return "Desde ";
        } else if (provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.RENTAL_AND_PURCHASE) {
            return "Desde ";
        } else if (provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.RENTAL) {
            return "Alugar ";
        } else if (provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.PURCHASE) {
            return "Comprar ";
        } else  return (provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.SUBSCRIPTION) ? "Ativar " : "";
    }

    public static final String getAdditionalInfo(Provider provider, Context context) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // True when the start date lies after the current time
        boolean isDateAfterNow = false;
        if (provider.getMetadata() != null && provider.getMetadata().getUtcDateTimeStart() != null) {
            Date date = AppUtils.parseDate(provider.getMetadata().getUtcDateTimeStart());
            // A start date that fails to parse falls back to now. Now is not after now, so the
            // relative-date text is then skipped.
            if (date == null) {
                date = new Date();
            }
            isDateAfterNow = AppUtils.isAfter(date, new Date());
        }
        boolean isRestrictedOrPlayable = provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().isRestricted(), Boolean.TRUE) : false;
        // Restricted or playable providers always get the empty string.
        if (!(isRestrictedOrPlayable || (provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().isPlayable(), Boolean.TRUE) : false))) {
            // A subscribed EPG offer that starts in the future shows a relative start date.
            // Otherwise a price appears only for non-EPG metadata whose isSubscribed is exactly
            // FALSE. A price of 4.99 gives "€4.99/mês" on a SUBSCRIPTION and "€4.99" on a RENTAL.
            // A null isSubscribed gives the empty string.
            return provider.getMetadata() != null && provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.EPG && Intrinsics.areEqual(provider.getMetadata().isSubscribed(), Boolean.TRUE) && isDateAfterNow ? AppUtils.formatRelativeDate(context, provider.getMetadata().getUtcDateTimeStart(), false, false)
                    : ((provider.getMetadata() != null ? provider.getMetadata().getAvailabilityType() : null) == ProviderAvailabilityType.EPG || !(provider.getMetadata() != null ? Intrinsics.areEqual(provider.getMetadata().isSubscribed(), Boolean.FALSE) : false) ? "" : "€" + provider.getMetadata().getPrice() + (provider.getMetadata().getAvailabilityType() == ProviderAvailabilityType.SUBSCRIPTION ? "/mês" : ""));
        }
        return "";
    }

    /**
     * Returns null when the metadata or its start timestamp is missing. Otherwise the raw
     * timestamp is passed to AppUtils.formatDateWithRelative.
     */
    public static final String startDate(Provider provider, Context context) {
        Intrinsics.checkNotNullParameter(provider, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        ProviderMetadata providerMetadata = provider.getMetadata();
        if (providerMetadata != null) {
            String utcDateTimeStart = providerMetadata.getUtcDateTimeStart();
            if (utcDateTimeStart != null) {
                return AppUtils.formatDateWithRelative(context, utcDateTimeStart);
            }
        }
        return null;
    }
}
