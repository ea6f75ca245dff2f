/*
 * Picks a display name for a remote device: a non-empty friendly name if there is one, otherwise a
 * name derived from the product type, and finally the raw device id.
 */
package pt.nos.libraries.data_repository.localsource.entities.remotedevices;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.enums.RemoteDeviceProductType;

public final class RemoteDeviceKt {
    public static final String getBoxName(RemoteDevice remoteDevice) {
        Intrinsics.checkNotNullParameter(remoteDevice, "<this>");
        CharSequence friendlyName = remoteDevice.getFriendlyName();
        return (friendlyName != null && friendlyName.length() != 0) ? remoteDevice.getFriendlyName() : remoteDevice.getProductType() != null ? RemoteDeviceProductType.Companion.enumToFriendlyName(remoteDevice.getProductType()) : remoteDevice.getDeviceId();
    }
}
