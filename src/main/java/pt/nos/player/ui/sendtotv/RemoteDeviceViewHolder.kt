/*
 * Shows one remote device in a RecyclerView row by writing the given name into the bound item
 * layout's device name text.
 */
package pt.nos.player.ui.sendtotv

import androidx.recyclerview.widget.RecyclerView

import pt.nos.player.databinding.FragmentItemListDialogListDialogItemBinding

class RemoteDeviceViewHolder(
        val binding: FragmentItemListDialogListDialogItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun setDeviceName(deviceName: String) {
        binding.deviceNameText.text = deviceName
    }
}
