/*
 * Immutable screen event asking for the remote device list dialog. It carries the device list and
 * the listener that receives the dialog's callbacks.
 */
package app.player.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.player.ui.PlayerViewModel;
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener;

public final class PlayerRemoteDevicesListDialogOpen implements PlayerScreenEvent {
    public final RemoteDeviceListDialogListener remoteDeviceListDialogListener;
    public final List remoteDeviceList;

    /**
     * Takes the PlayerViewModel itself as the listener, so the view model must implement
     * RemoteDeviceListDialogListener; the null check reports the field name rather than the
     * parameter's.
     */
    public PlayerRemoteDevicesListDialogOpen(PlayerViewModel playerViewModel, List list) {
        Intrinsics.checkNotNullParameter(playerViewModel, "remoteDeviceListDialogListener");
        this.remoteDeviceListDialogListener = playerViewModel;
        // The list reference is kept as passed, so later changes to the list show up in equals and
        // hashCode.
        this.remoteDeviceList = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerRemoteDevicesListDialogOpen)) {
            return false;
        }
        PlayerRemoteDevicesListDialogOpen playerRemoteDevicesListDialogOpen = (PlayerRemoteDevicesListDialogOpen) obj;
        return Intrinsics.areEqual(this.remoteDeviceListDialogListener, playerRemoteDevicesListDialogOpen.remoteDeviceListDialogListener) && Intrinsics.areEqual(this.remoteDeviceList, playerRemoteDevicesListDialogOpen.remoteDeviceList);
    }

    public final int hashCode() {
        // listener.hashCode() * 31 + list.hashCode(); the list's hash depends on its elements and
        // their order.
        return this.remoteDeviceList.hashCode() + (this.remoteDeviceListDialogListener.hashCode() * 31);
    }

    public final String toString() {
        return "PlayerRemoteDevicesListDialogOpen(remoteDeviceListDialogListener=" + this.remoteDeviceListDialogListener + ", remoteDeviceList=" + this.remoteDeviceList + ")";
    }
}
