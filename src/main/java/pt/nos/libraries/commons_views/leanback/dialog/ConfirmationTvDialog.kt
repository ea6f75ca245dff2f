/*
 * Shows a frameless confirmation dialog with a title, a confirm button and an abort button.
 * newInstance puts the title in the arguments bundle and keeps the callback in a field. onCreate
 * reads the title back, and onCreateView shows it and wires both buttons, each of which closes the
 * dialog.
 */
package pt.nos.libraries.commons_views.leanback.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.FragmentConfirmationTvDialogBinding

class ConfirmationTvDialog : DialogFragment() {

    private var title: String? = null
    /**
     * Set only by newInstance and never written to the arguments. A dialog the framework rebuilds
     * from saved state therefore has this field uninitialized.
     */
    private lateinit var confirmAction: () -> Unit
    private lateinit var binding: FragmentConfirmationTvDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Nos_Leanback_Widget_ConfirmationDialog)
        arguments?.let {
            // The title is restored here, before onCreateView copies it into the text view.
            title = it.getSerializable(ARGUMENT_TITLE_KEY) as String
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmationTvDialogBinding.inflate(inflater, container, false).apply {
            dialogTitleTxt.text = title
        }

        binding.dialogAbortBtn.setOnClickListener {
            dismiss()
        }

        binding.dialogConfirmBtn.setOnClickListener {
            // The guard skips the callback when the field was never set, for example after the
            // dialog is rebuilt, but the dialog still closes.
            if (::confirmAction.isInitialized) confirmAction()
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus starts on abort, so pressing select before moving focus only closes the dialog.
        binding.dialogAbortBtn.requestFocus()
    }

    companion object {

        private const val ARGUMENT_TITLE_KEY = "ARGUMENT_TITLE_KEY"

        fun newInstance(title: String, onActionSelected: () -> Unit): ConfirmationTvDialog {
            val dialog = ConfirmationTvDialog()
            dialog.confirmAction = onActionSelected
            dialog.arguments = Bundle().apply {
                putSerializable(ARGUMENT_TITLE_KEY, title)
            }

            return dialog
        }

    }

}
