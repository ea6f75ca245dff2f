/*
 * Shows the remote devices passed in the fragment arguments as a list and hands the choice to a
 * listener read from those same arguments. onAttach reads both arguments and onCreateView checks
 * the layout's required child views and binds them. onViewCreated then fills the RecyclerView with
 * an adapter whose callback dismisses the dialog. onStart opens the enclosing bottom sheet fully
 * expanded, and onDismiss treats the listener as a PlayerViewModel to clear its buffering and cast
 * flags before restoring immersive mode on the activity window.
 */
package pt.nos.player.ui.sendtotv

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.resources4.isTabletDevice
import base.BaseFragment
import pt.nos.player.databinding.FragmentItemListDialogListDialogBinding as ListDialogListDialogBinding
import app.player.dialog.DialogShowListener
import pt.nos.player.R
import pt.nos.libraries.data_repository.localsource.entities.remotedevices.RemoteDevice
import pt.nos.player.ui.PlayerViewModel
import app.util.enableImmersiveMode

internal class RemoteDeviceListDialogFragment : BaseFragment() {

    private var binding: ListDialogListDialogBinding? = null

    /**
     * Set only in onAttach when arguments exist; onViewCreated reads it, so without arguments it
     * throws UninitializedPropertyAccessException there.
     */
    lateinit var remoteDeviceList: List<RemoteDevice>
    /**
     * onDismiss casts this to PlayerViewModel, so any other implementation passed in the arguments
     * makes dismissal throw ClassCastException.
     */
    lateinit var remoteDeviceListDialogListener: RemoteDeviceListDialogListener

    companion object {
        var instance: RemoteDeviceListDialogFragment? = null
    }

    override fun onAttach(context: Context) {
        // With null arguments neither lateinit field is set, and the failure only appears later in
        // onViewCreated.
        this.arguments?.let {
            this.remoteDeviceListDialogListener =
                it.getSerializable("arg_remote_device_list_listener") as RemoteDeviceListDialogListener
            val remoteDevices: ArrayList<RemoteDevice> =
                it.getSerializable("arg_remote_device_list") as ArrayList<RemoteDevice>
            // toList gives a read-only copy, so later changes to the deserialized ArrayList do not
            // reach the adapter.
            this.remoteDeviceList = remoteDevices.toList()
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.fragment_item_list_dialog_list_dialog, container, false)
        // Holds the id of the required child view being looked up, reported if it is missing
        var missingId = R.id.dialog_title
        // The lookups run in the order title, list, top_view and stop at the first miss; e.g. if
        // the list is absent, missingId is still R.id.list when the error is thrown.
        val dialogTitle: TextView? = ViewBindings.findChildViewById(view, missingId)
        if (dialogTitle != null) {
            missingId = R.id.list
            val recyclerView: RecyclerView? = ViewBindings.findChildViewById(view, missingId)
            if (recyclerView != null) {
                missingId = R.id.top_view
                val topView: View? = ViewBindings.findChildViewById(view, missingId)
                if (topView != null) {
                    this.binding = ListDialogListDialogBinding.bind(view as ConstraintLayout)

                    if (!isTabletDevice(requireContext())) {
                        // FLAG_NOT_FOCUSABLE is passed as both value and mask, so only that bit
                        // changes and the phone dialog window does not take input focus.
                        dialog?.window?.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        )
                        dialog?.setOnShowListener(DialogShowListener(this, 1))
                    } else {
                        // Both !! assertions throw if the fragment has no dialog or the dialog has
                        // no window yet.
                        val window = dialog!!.window!!
                        window.enableImmersiveMode()
                    }

                    return this.binding?.root
                }
            }
        }
        // Reached only when one of the three required lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment holding destroyed views until the next
        // onCreateView.
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        // The fragment's view parent must carry a BottomSheetBehavior, otherwise from() throws
        // IllegalArgumentException.
        val bottomSheetBehavior = BottomSheetBehavior.from(requireView().parent as View)
        // Hideable with skipCollapsed means a downward drag from expanded hides the sheet instead
        // of stopping at a collapsed peek height.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding?.list?.apply {
            layoutManager = LinearLayoutManager(this@RemoteDeviceListDialogFragment.context)
        }

        // The adapter gets the device list, the listener and a callback that closes this dialog.
        this.binding?.list?.adapter =
            RemoteDeviceAdapter(
                remoteDeviceList,
                remoteDeviceListDialogListener
            ) { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (remoteDeviceListDialogListener as PlayerViewModel).apply {
            isBuffering = false
            isCastConnected = false
        }
        // Restores immersive mode on the activity window once the dialog is gone.
        val window: Window = requireActivity().window
        window.enableImmersiveMode()
    }
}
