/*
 * Shows a list of household devices as settings rows in a RecyclerView. Each row is inflated from
 * the box-item layout, checked for every required child view and wrapped in a view holder. Binding
 * gives each row a display name, a pencil icon and a click listener that starts the edit-name flow
 * through the shared view model. The adapter reads the list it is given and does not copy it.
 */
package app.settings.devices;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.enums.DeviceProductType;
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice;
import pt.nos.settings.ui.SettingsViewModel;



import utils.DimensionUtils;

import databinding.DeviceItemBinding;
import pt.nos.iris.online.R;

public final class DeviceAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final List devices;
    public final SettingsViewModel viewModel;

    /**
     * The context is not stored; the view model is kept for the click listeners built during
     * binding.
     */
    public DeviceAdapter(Context context, List list, SettingsViewModel settingsViewModel) {
        Intrinsics.checkNotNullParameter(list, "householdDevices");
        this.devices = list;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.devices.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) viewHolder;
        HouseholdDevice householdDevice = (HouseholdDevice) this.devices.get(position);
        Intrinsics.checkNotNullParameter(householdDevice, "householdDevice");
        String string;
        DeviceItemBinding deviceItemBinding = deviceViewHolder.binding;
        // Picks the title: the friendly name if it is non-empty, else the product type's enum
        // name, else the device ID. For example, an empty friendly name with a null product type
        // shows the device ID.
        if (householdDevice.getFriendlyName() == null || householdDevice.getFriendlyName().length() == 0) {
            if (householdDevice.getDeviceProductType() != null) {
                DeviceProductType deviceProductType = householdDevice.getDeviceProductType();
                Intrinsics.checkNotNull(deviceProductType);
                string = deviceProductType.name();
            } else {
                string = householdDevice.getDeviceId();
            }
        } else {
            string = householdDevice.getFriendlyName();
        }
        deviceItemBinding.settingTitle.setText(string);
        ImageView imageView = deviceItemBinding.btnArrowOrPencil;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.btnArrowOrPencil");
        DimensionUtils.setImage(imageView, R.drawable.ic_pencil);
        // The listener gets the holder's adapter and type 0, so a tap on the row runs the
        // device-edit branch with this row's device.
        deviceItemBinding.itemLayout.setOnClickListener(new ActionClickListener(
                deviceViewHolder.adapter,
                0,
                householdDevice));
        // The divider space is hidden below the last item.
        int visibility;
        // Compares against the holder's adapter count, so with three devices only position 2 hides
        // its space.
        if (position == deviceViewHolder.adapter.getItemCount() - 1) {
            visibility = View.GONE;
        } else {
            visibility = View.VISIBLE;
        }
        deviceItemBinding.space.setVisibility(visibility);
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Inflated without attaching to the parent, because the RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.settings_box_item, recyclerView, false);
        // i is overwritten with each ID before its lookup, so the exception below can name
        // whichever view was missing.
        i = R.id.btn_arrow_or_pencil;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.container;
            // The container and subtitle are only checked for presence and are not kept in the
            // binding. The root layout is passed twice, as both root and item layout.
            if (((LinearLayout) ViewBindings.findChildViewById(inflate, i)) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.setting_subtitle;
                if (((TextView) ViewBindings.findChildViewById(inflate, i)) != null) {
                    i = R.id.setting_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView != null) {
                        i = R.id.space;
                        View spaceView = ViewBindings.findChildViewById(inflate, i);
                        if (spaceView != null) {
                            return new DeviceViewHolder(this, new DeviceItemBinding(
                                    constraintLayout,
                                    imageView,
                                    constraintLayout,
                                    textView,
                                    spaceView));
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message gives the resource name of the missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
