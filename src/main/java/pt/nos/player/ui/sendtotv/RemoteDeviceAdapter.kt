/*
 * Shows a list of remote devices by their box names and reports which one the user taps. Each
 * row's name text gets a click handler that first runs the optional onItemClick callback and then
 * passes the tapped device to the dialog listener.
 */
package pt.nos.player.ui.sendtotv

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.getBoxName
import pt.nos.player.R
import pt.nos.player.databinding.FragmentItemListDialogListDialogItemBinding

class RemoteDeviceAdapter(private val remoteDeviceList: List<RemoteDevice>,
                          private val remoteDeviceListDialogListener: RemoteDeviceListDialogListener,
                          private val onItemClick: () -> Unit = {}
) : RecyclerView.Adapter<RemoteDeviceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemoteDeviceViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_item_list_dialog_list_dialog_item, parent, false)

        // Rows are built from the view binding, and the holder keeps that binding so the click
        // handler can reach the name text.
        val binding = FragmentItemListDialogListDialogItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RemoteDeviceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RemoteDeviceViewHolder, position: Int) {

        // A null box name clears the name text.
        holder.setDeviceName(remoteDeviceList[position].getBoxName() ?: "")

        holder.binding.deviceNameText.setOnClickListener {
            onItemClick()
            remoteDeviceListDialogListener.onRemoteDeviceClick(remoteDeviceList[position])
        }
    }

    override fun getItemCount(): Int {
        // The row count follows the list given at construction.
        return remoteDeviceList.size
    }
}
