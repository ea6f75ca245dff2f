/*
 * Shows household devices as editable settings boxes in a RecyclerView. onCreateViewHolder
 * inflates one box layout per row, and onBindViewHolder hands the device at that position to the
 * holder. The holder fills in the title, shows a pencil icon and sends taps to the shared
 * SettingsViewModel. The device list is fixed at construction and drives both the item count and
 * the binding.
 */
package pt.nos.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import pt.nos.core.R
import pt.nos.libraries.commons_views.utils.setDrawable
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.settings.databinding.SettingsBoxItemBinding
import pt.nos.settings.ui.SettingsViewModel

class SettingsHouseholdDeviceAdapter(
    private val context: Context,
    private val householdDevices: List<HouseholdDevice>,
    private val settingsViewModel: SettingsViewModel
) :
    RecyclerView.Adapter<SettingsHouseholdDeviceAdapter.HouseholdDeviceViewHolder>() {

    inner class HouseholdDeviceViewHolder(private val binding: SettingsBoxItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Rows are reused, so every view property is set again on each bind. The position is
         * passed in so the spacer after the box can be hidden on the last row: with 3 devices,
         * position 2 equals itemCount - 1, so that row's space is GONE.
         */
        fun bind(householdDevice: HouseholdDevice, position: Int) {
            // Set the title to the friendly name, falling back to the product type or the device id
            binding.settingTitle.text = if (householdDevice.friendlyName.isNullOrEmpty()) {
                // This branch runs when friendlyName is null or empty. A null product type falls
                // through to deviceId.
                householdDevice.deviceProductType?.name ?: householdDevice.deviceId
            } else {
                householdDevice.friendlyName
            }

            binding.btnArrowOrPencil.setDrawable(context, R.drawable.ic_pencil)
            //Set OnClickListener
            binding.rootLayoutBox.setOnClickListener {
                // The lambda captures the device from this bind, so a reused row reports the
                // device it currently shows.
                settingsViewModel.onEditHouseholdDeviceNameClicked(householdDevice)
            }

            // Set the visibility of the space
            binding.space.visibility = if (itemCount - 1 == position) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HouseholdDeviceViewHolder {
        val binding =
            SettingsBoxItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HouseholdDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HouseholdDeviceViewHolder, position: Int) {
        holder.bind(householdDevices[position], position)
    }

    override fun getItemCount(): Int = householdDevices.size
}
