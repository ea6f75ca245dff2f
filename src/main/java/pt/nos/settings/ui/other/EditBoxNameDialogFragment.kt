/*
 * Shows a dialog for renaming a household device. The layout is inflated into an AlertDialog and
 * the field is prefilled with the device's friendlyName. The close icon dismisses the dialog, and
 * the confirm button gets an ActionClickListener built from the field, the value 1 and this
 * fragment. A TextWatcher switches the confirm button between its disabled and enabled look as the
 * text becomes empty or non-empty. btnConfirmation is assigned only in onCreateDialog, so onResume
 * depends on that having run first.
 */
package pt.nos.settings.ui.other

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.textfield.TextInputEditText
import pt.nos.libraries.commons_views.disableNosButton
import pt.nos.libraries.commons_views.enableNosButton
import pt.nos.libraries.data_repository.localsource.entities.household.HouseholdDevice
import pt.nos.settings.R
import pt.nos.settings.listener.EditBoxNameListener
import app.settings.devices.ActionClickListener

class EditBoxNameDialogFragment(
        val householdDevice: HouseholdDevice,
        val editBoxNameListener: EditBoxNameListener
) : AppCompatDialogFragment() {

    lateinit var btnConfirmation: Button

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())

        val inflater = requireActivity().layoutInflater
        val dialogView = inflater.inflate(R.layout.edit_box_name_dialog, null)

        builder.setView(dialogView)

        // The !! turns a layout without this id into a NullPointerException when the dialog is
        // created; the same holds for the font lookup below.
        val textInput = dialogView.findViewById<TextInputEditText>(R.id.input_box_name)!!
        val azosans = ResourcesCompat.getFont(requireContext(), pt.nos.core.R.font.azosans_medium)!!

        textInput.typeface = azosans
        // The name is set before the watcher is attached, so prefilling does not trigger it and
        // the button keeps its layout-defined state until the first edit.
        textInput.setText(householdDevice.friendlyName)

        val btnClose = dialogView.findViewById<ImageView>(R.id.btn_close_dialog)!!
        btnClose.setOnClickListener {
            dismiss()
        }

        btnConfirmation = dialogView.findViewById<Button>(R.id.btn_confirmation)!!
        // An empty field is also checked there, so a click while the field is empty does nothing
        // whatever state the button is in.
        btnConfirmation.setOnClickListener(ActionClickListener(textInput, 1, this))

        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (textInput.text.toString().isEmpty()) {
                    btnConfirmation.disableNosButton()
                } else {
                    btnConfirmation.enableNosButton()
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        return builder.create()
    }

    override fun onResume() {
        super.onResume()
        // Moves focus onto the confirm button, away from the prefilled field, on every resume.
        btnConfirmation.requestFocus()
    }
}
