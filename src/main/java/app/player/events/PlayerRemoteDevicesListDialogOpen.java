package app.player.events;

import java.util.List;

import com.google.gson.internal.g_2;

import pt.nos.player.ui.PlayerViewModel;
import pt.nos.player.ui.sendtotv.RemoteDeviceListDialogListener;

/**
 * Opens the remote device list dialog; the view model receives the dialog's callbacks.
 */
public final class PlayerRemoteDevicesListDialogOpen implements PlayerEvent2 {
    public final RemoteDeviceListDialogListener remoteDeviceListDialogListener;
    public final List remoteDeviceList;

    /**
     * The view model is stored as the listener, so PlayerViewModel has to stay assignable to
     * RemoteDeviceListDialogListener.
     */
    public PlayerRemoteDevicesListDialogOpen(PlayerViewModel playerViewModel, List list) {
        g_2.k(playerViewModel, "remoteDeviceListDialogListener");
        this.remoteDeviceListDialogListener = playerViewModel;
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
        return g_2.b(this.remoteDeviceListDialogListener, playerRemoteDevicesListDialogOpen.remoteDeviceListDialogListener) && g_2.b(this.remoteDeviceList, playerRemoteDevicesListDialogOpen.remoteDeviceList);
    }

    /**
     * Combines the listener hash times 31 with the list hash. Example: 2 * 31 + 7 = 69.
     */
    public final int hashCode() {
        return this.remoteDeviceList.hashCode() + (this.remoteDeviceListDialogListener.hashCode() * 31);
    }

    public final String toString() {
        return "PlayerRemoteDevicesListDialogOpen(remoteDeviceListDialogListener=" + this.remoteDeviceListDialogListener + ", remoteDeviceList=" + this.remoteDeviceList + ")";
    }
}
