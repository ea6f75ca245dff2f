/*
 * Click handler for one row of the remote-device list. It notifies the adapter's click callback,
 * looks up the device at its fixed index, posts a back-press event to the player view model, and
 * then asks that view model to send playback to the chosen device.
 */
package app.player.remote;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice;
import pt.nos.player.ui.PlayerViewModel;
import pt.nos.player.ui.sendtotv.RemoteDeviceAdapter;

import app.player.events.PlayerBackPressed;

public final class SendToTvClickListener implements View.OnClickListener {
    public final RemoteDeviceAdapter parent;

    /**
     * Fixed when the listener is created, so it points at whatever device is at that index in
     * adapter.remoteDevices when the click happens.
     */
    public final int deviceIndex;

    public SendToTvClickListener(RemoteDeviceAdapter adapter, int deviceIndex) {
        this.parent = adapter;
        this.deviceIndex = deviceIndex;
    }

    @Override
    public final void onClick(View view) {
        RemoteDeviceAdapter adapter = this.parent;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The adapter's own click callback runs first, before any device lookup or player action.
        adapter.onItemClick.invoke();
        RemoteDevice device = (RemoteDevice) adapter.remoteDevices.get(this.deviceIndex);
        // The adapter's listener is cast to PlayerViewModel, so a listener of any other type
        // throws ClassCastException here.
        PlayerViewModel viewModel = (PlayerViewModel) adapter.listener;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(device, "remoteDevice");
        // PlayerBackPressed is posted to eventsLiveData before executeSendToTvAction runs, so
        // observers see the back press first. LiveData.setValue must be called on the main thread,
        // which is where click callbacks run.
        viewModel.eventsLiveData.setValue(PlayerBackPressed.INSTANCE);
        viewModel.executeSendToTvAction(device);
    }
}
