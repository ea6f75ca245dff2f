/*
 * Maps a VOD offering DTO to a VodOffering entity with id 0, copying its scalar fields unchanged.
 * The nested personal settings are converted through VodOfferingPersonalSettingsDtoKt when present
 * and stay null otherwise.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering;

public final class VodOfferingDtoKt {
    public static final VodOffering toVodOfferingEntity(VodOfferingDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The value is read once into a local, so the null check and the conversion both use the
        // same object.
        VodOfferingPersonalSettingsDto personalSettings = dto.getPersonalSettings();
        return new VodOffering(0L, dto.getOfferingId(), dto.getOfferingPackageName(), dto.getPackageAssetId(), dto.getMovieAssetId(), dto.getPreviewAssetId(), dto.getQualityVersion(), dto.getLanguageVersion(), dto.getPackageType(), dto.getPurchaseType(), dto.getMaximumViewingLength(), dto.getMaximumViewingLengthDesc(), dto.getPrice(), personalSettings != null ? VodOfferingPersonalSettingsDtoKt.toVodOfferingPersonalSettingsEntity(personalSettings) : null);
    }
}
