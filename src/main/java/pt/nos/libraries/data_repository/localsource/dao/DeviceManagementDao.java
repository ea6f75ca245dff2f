/*
 * Stores the authentication record and the device management info, and exposes a getter for the
 * stored device id. Both save methods call the matching delete before they insert. This way a save
 * replaces what was stored instead of adding a second record beside it, and callers do not have to
 * clear the table themselves.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.AuthenticationData;
import pt.nos.libraries.data_repository.localsource.entities.devicemanagement.DeviceManagementInfoResponse;

public interface DeviceManagementDao {

    void deleteAuthenticationData();

    void deleteDeviceManagementInfo();

    void insertAuthenticationData(AuthenticationData authenticationData);

    void insertDeviceManagementInfo(DeviceManagementInfoResponse deviceInfoResponse);

    AuthenticationData getAuthenticationData();

    DeviceManagementInfoResponse getDeviceManagementInfo();

    String getDeviceManagementDeviceId();

    default void saveAuthenticationData(AuthenticationData authenticationData) {
        deleteAuthenticationData();
        insertAuthenticationData(authenticationData);
    }

    default void saveDeviceManagementInfo(DeviceManagementInfoResponse deviceManagementInfoResponse) {
        deleteDeviceManagementInfo();
        insertDeviceManagementInfo(deviceManagementInfoResponse);
    }
}
