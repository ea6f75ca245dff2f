/*
 * Builds, without showing, a platform Toast whose view is a custom inflated layout carrying the
 * message; the caller must call show().
 */
package pt.nos.libraries.commons_views.leanback.customtoast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.databinding.ToastSubmittedActionBinding

class ToastSubmittedAction {
    companion object {
        fun build(context: Context, message: String): Toast =
            Toast(context).apply {

                val binding =
                    ToastSubmittedActionBinding.inflate(LayoutInflater.from(context))

                binding.toastMessageTxt.text = message

                this.view = binding.root

                // Anchors the toast at the top-end corner, offset 40.toPx() horizontally and
                // 30.toPx() vertically from that corner.
                this.setGravity(Gravity.TOP or Gravity.END, 40.toPx(), 30.toPx())
            }
    }
}
