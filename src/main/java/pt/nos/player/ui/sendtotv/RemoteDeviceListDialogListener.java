package pt.nos.player.ui.sendtotv;

import java.io.Serializable;

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice;

/**
 * Extends Serializable so implementations can be written with Java serialization.
 */
public interface RemoteDeviceListDialogListener extends Serializable {
    void onRemoteDeviceClick(RemoteDevice remoteDevice);
}
