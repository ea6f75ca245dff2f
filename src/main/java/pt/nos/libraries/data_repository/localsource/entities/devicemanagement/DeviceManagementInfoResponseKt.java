package pt.nos.libraries.data_repository.localsource.entities.devicemanagement;

import com.google.gson.internal.g_2;

public final class DeviceManagementInfoResponseKt {
    public static final DeviceManagementInfoResponse addRemainingParameters(
            DeviceManagementInfoResponse deviceManagementInfoResponse, String deviceType, String deviceSubType,
            String deviceBrandId, String deviceModelId, String deviceName, String userAgent) {
        g_2.k(deviceManagementInfoResponse, "<this>");
        g_2.k(deviceType, "deviceType");
        g_2.k(deviceSubType, "deviceSubType");
        g_2.k(deviceBrandId, "deviceBrandId");
        g_2.k(deviceModelId, "deviceModelId");
        g_2.k(deviceName, "deviceName");
        g_2.k(userAgent, "userAgent");
        // Returns a new object and leaves the receiver unchanged. Only the device id, model and
        // key and signing fields are carried over; the six device descriptors all come from the
        // arguments.
        return new DeviceManagementInfoResponse(0L, deviceManagementInfoResponse.getDeviceId(), deviceManagementInfoResponse.getModel(), deviceManagementInfoResponse.getDasEncryptedKey(), deviceManagementInfoResponse.getSignKeyId(), deviceManagementInfoResponse.getSignAlgo(), deviceManagementInfoResponse.getEncryptedSignKey(), deviceType, deviceSubType, deviceBrandId, deviceModelId, deviceName, userAgent, 1, null);
    }
}
