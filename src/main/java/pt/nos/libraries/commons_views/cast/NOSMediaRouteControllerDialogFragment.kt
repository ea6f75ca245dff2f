/*
 * Supplies the MediaRouter controller dialog and gives its three standard buttons the
 * nos_green_6ea514 text color each time the fragment resumes. The dialog created in
 * onCreateControllerDialog is kept in a field so that onResume can reach its buttons.
 */
package pt.nos.libraries.commons_views.cast

import android.content.Context
import android.os.Bundle
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.mediarouter.app.MediaRouteControllerDialog
import androidx.mediarouter.app.MediaRouteControllerDialogFragment
import pt.nos.libraries.commons_views.R

class NOSMediaRouteControllerDialogFragment : MediaRouteControllerDialogFragment() {

    companion object {
        /**
         * The buttons are found by the platform's generic button1, button2 and button3 ids, not by
         * ids of the mediarouter library.
         */
        const val BUTTON_STOP_RES_ID = android.R.id.button1
        const val BUTTON_DISCONNECT_RES_ID = android.R.id.button2
        const val BUTTON_NEUTRAL_RES_ID = android.R.id.button3
    }

    private var dialog: MediaRouteControllerDialog? = null

    override fun onCreateControllerDialog(
        context: Context,
        savedInstanceState: Bundle?
    ): MediaRouteControllerDialog {
        dialog = MediaRouteControllerDialog(context)
        return dialog!!
    }

    override fun onResume() {
        super.onResume()

        // dialog!! throws if onResume runs before onCreateControllerDialog. A button that is not
        // found is left alone.
        val stopBtn: Button? = dialog!!.findViewById<Button>(BUTTON_STOP_RES_ID)
        val disconnectBtn: Button? = dialog!!.findViewById<Button>(BUTTON_DISCONNECT_RES_ID)
        val neutralBtn: Button? = dialog!!.findViewById<Button>(BUTTON_NEUTRAL_RES_ID)

        // context!! needs the fragment to be attached, which is the case during onResume.
        if (stopBtn != null) stopBtn.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.nos_green_6ea514
            )
        )
        if (disconnectBtn != null) disconnectBtn.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.nos_green_6ea514
            )
        )
        if (neutralBtn != null) neutralBtn.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.nos_green_6ea514
            )
        )

    }
}
