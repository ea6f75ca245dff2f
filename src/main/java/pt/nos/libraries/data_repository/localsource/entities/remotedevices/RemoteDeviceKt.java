package pt.nos.libraries.data_repository.localsource.entities.remotedevices;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType;

public final class RemoteDeviceKt {
    public static final String getBoxName(RemoteDevice remoteDevice) {
        g_2.k(remoteDevice, "<this>");
        CharSequence friendlyName = remoteDevice.getFriendlyName();
        // The name is chosen in this order: a non-empty friendly name, then a name derived from
        // the product type, then the raw device id.
        return (friendlyName != null && friendlyName.length() != 0) ? remoteDevice.getFriendlyName() : remoteDevice.getProductType() != null ? RemoteDeviceProductType.Companion.enumToFriendlyName(remoteDevice.getProductType()) : remoteDevice.getDeviceId();
    }
}
