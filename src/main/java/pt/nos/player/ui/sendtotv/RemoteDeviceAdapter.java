/*
 * Lists remote devices in a RecyclerView, showing each device's box name as a single text row. The
 * list is held as given, so the item count and bindings follow it directly. h inflates one row
 * view and wraps it in a DeviceViewHolder. f fills that row from the device at the bound position
 * and attaches a SendToTvClickListener that receives this adapter and the position.
 */
package pt.nos.player.ui.sendtotv;

import pt.nos.player.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.participant.TextPairBinding;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice;
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDeviceKt;

import q2.p0_2;

import app.player.remote.DeviceViewHolder;
import app.player.remote.SendToTvClickListener;


public final class RemoteDeviceAdapter extends p0_2 {

    public final List remoteDevices;

    public final RemoteDeviceListDialogListener remoteDeviceListDialogListener;

    public final ze.a_2 onItemClick;

    public RemoteDeviceAdapter(List remoteDeviceList, RemoteDeviceListDialogListener remoteDeviceListDialogListener, ze.a_2 onItemClick) {
        super();
        // The device list and the click callback are required and throw if null; the dialog
        // listener is not checked and may be null.
        Intrinsics.checkNotNullParameter(remoteDeviceList, "remoteDeviceList");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.remoteDevices = remoteDeviceList;
        this.remoteDeviceListDialogListener = remoteDeviceListDialogListener;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int a() {
        return this.remoteDevices.size();
    }

    @Override
    public final void f(h_2 holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        String boxName = RemoteDeviceKt.getBoxName((RemoteDevice) this.remoteDevices.get(position));
        TextPairBinding textPairBinding = deviceViewHolder.binding;
        // A null box name clears any text left from a previous bind.
        if (boxName != null) {
            textPairBinding.secondaryText.setText(boxName);
        } else {
            textPairBinding.secondaryText.setText("");
        }
        // A new listener is made on every bind with the position at that time, so a row's clicks
        // use the position it was last bound at.
        textPairBinding.secondaryText.setOnClickListener(new SendToTvClickListener(this, position));
    }

    @Override
    public final h_2 h(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        int layoutId = R.layout.fragment_item_list_dialog_list_dialog_item;
        LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View rootView = layoutInflater.inflate(layoutId, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be a TextView, since it is cast and passed as both arguments of
        // TextPairBinding; any other root type throws ClassCastException.
        return new DeviceViewHolder(new TextPairBinding((TextView) rootView, (TextView) rootView));
    }

    public RemoteDeviceAdapter(List remoteDeviceList, RemoteDeviceListDialogListener remoteDeviceListDialogListener) {
        // Without a click callback, RemoteDeviceAdapter$1.a is used as onItemClick.
        this(remoteDeviceList, remoteDeviceListDialogListener, RemoteDeviceAdapter$1.a);
    }
}
