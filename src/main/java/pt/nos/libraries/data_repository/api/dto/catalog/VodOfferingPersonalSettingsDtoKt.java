/*
 * Copies a VOD offering personal settings DTO into a VodOfferingPersonalSettings entity with id 0.
 * The subscription, bookmark, seen, purchase, expiry, renewal and playback fields are passed
 * through without conversion or defaults.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOfferingPersonalSettings;

public final class VodOfferingPersonalSettingsDtoKt {
    public static final VodOfferingPersonalSettings toVodOfferingPersonalSettingsEntity(VodOfferingPersonalSettingsDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new VodOfferingPersonalSettings(0L, dto.isSubscribed(), dto.getLastBookmark(), dto.isSeen(), dto.getPurchasedDate(), dto.getExpirationDate(), dto.getRenewalDate(), dto.getNeverExpires(), dto.isPlaybackAllowed(), dto.getPlaybackDisclaimer());
    }
}
