/*
 * Builds a complete DeviceManagementInfoResponse from two sources: the key and signing fields
 * already held on an existing response, and device-description strings supplied by the caller.
 * Nothing is mutated, because a new object is returned.
 */
package pt.nos.libraries.data_repository.localsource.entities.devicemanagement;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceManagementInfoResponseKt {
    /**
     * The receiver arrives as the first parameter, and checkNotNullParameter throws if any of the
     * seven arguments is null. The first constructor argument is fixed at 0L rather than copied,
     * and the six caller strings fill the last six positions in parameter order.
     */
    public static final DeviceManagementInfoResponse addRemainingParameters(
            DeviceManagementInfoResponse deviceManagementInfoResponse, String deviceType, String deviceSubType,
            String deviceBrandId, String deviceModelId, String deviceName, String userAgent) {
        Intrinsics.checkNotNullParameter(deviceManagementInfoResponse, "<this>");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(deviceSubType, "deviceSubType");
        Intrinsics.checkNotNullParameter(deviceBrandId, "deviceBrandId");
        Intrinsics.checkNotNullParameter(deviceModelId, "deviceModelId");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        return new DeviceManagementInfoResponse(0L, deviceManagementInfoResponse.getDeviceId(), deviceManagementInfoResponse.getModel(), deviceManagementInfoResponse.getDasEncryptedKey(), deviceManagementInfoResponse.getSignKeyId(), deviceManagementInfoResponse.getSignAlgo(), deviceManagementInfoResponse.getEncryptedSignKey(), deviceType, deviceSubType, deviceBrandId, deviceModelId, deviceName, userAgent);
    }
}
