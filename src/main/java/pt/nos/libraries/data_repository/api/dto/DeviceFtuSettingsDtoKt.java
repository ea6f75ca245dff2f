/*
 * Maps a DeviceFtuSettingsDto to a DeviceFtuSettings entity, copying the demo video and terms
 * fields in constructor order.
 */
package pt.nos.libraries.data_repository.api.dto;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.DeviceFtuSettings;

public final class DeviceFtuSettingsDtoKt {
    public static final DeviceFtuSettings toDeviceSettingsFtuEntity(DeviceFtuSettingsDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The first argument is always the fixed 0L, whatever the DTO holds.
        return new DeviceFtuSettings(0L, dto.getDemoVideoPlayed(), dto.getDemoVideoAssetId(), dto.getTermsConditions(), dto.getTermsAccepted());
    }
}
