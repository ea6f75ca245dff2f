package support

import android.content.res.ColorStateList
import pt.nos.welcome.elements.SmsConfirmationView

/** Colours the SMS code field: the error colour on a refused code, the plain one when cleared. */
object ErrorTint {
    fun tint(view: SmsConfirmationView, color: Int) {
        view.editText.backgroundTintList = ColorStateList.valueOf(color)
        view.editText.setTextColor(color)
    }
}
