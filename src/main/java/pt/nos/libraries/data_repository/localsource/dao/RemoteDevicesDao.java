/*
 * Caches the remote device list through a read of all devices, a bulk insert and a delete. No
 * replace method is declared, so swapping the list takes a delete followed by an insert.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice;

public interface RemoteDevicesDao {

    ///////////////////////////////////////////  RemoteDevice   ///////////////////////////////////////////

    List<RemoteDevice> getAllRemoteDevices();

    public void insertRemoteDevices(List<RemoteDevice> remoteDevicesList);

    void deleteRemoteDevices();
}
