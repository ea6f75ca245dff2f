/*
 * Converts the device-management response received from the API into the local
 * DeviceManagementInfoResponse entity by copying its key and signing fields into a new object.
 */
package pt.nos.libraries.data_repository.api.dto.devicemanagement;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse;

public final class DeviceManagementInfoResponseDtoKt {
    public static final DeviceManagementInfoResponse toDeviceManagementInfoResponseEntity(DeviceManagementInfoResponseDto deviceManagementInfoDto) {
        Intrinsics.checkNotNullParameter(deviceManagementInfoDto, "<this>");
        // The first argument is always 0L, and the six trailing arguments are always empty
        // strings, so whatever those entity slots hold never comes from the DTO.
        return new DeviceManagementInfoResponse(0L, deviceManagementInfoDto.getDeviceId(), deviceManagementInfoDto.getModel(), deviceManagementInfoDto.getDasEncryptedKey(), deviceManagementInfoDto.getSignKeyId(), deviceManagementInfoDto.getSignAlgo(), deviceManagementInfoDto.getEncryptedSignKey(), "", "", "", "", "", "");
    }
}
