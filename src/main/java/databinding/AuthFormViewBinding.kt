package databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The views of fragment_passwordless_auth that the phone sign-in screen uses (MiveMexFragment
 * looks them up and builds this holder).
 */
class AuthFormViewBinding(
    val root: ConstraintLayout,
    val backBtn: ImageView,
    val btnMiveMex: Button,
    val mobileNumberText: TextInputEditText,
    val mobileNumberTextLayout: TextInputLayout,
    val numberErrorMessage: TextView,
    val miveMexLoading: ProgressBar,
    val profileNameAndPinContainer: ConstraintLayout,
    val register: TextView,
) {
    /** The number field, under the name the phone-number text watcher reads. */
    @JvmField
    val editText: View = mobileNumberText

    /** The number's error text, under the name the phone-number text watcher reads. */
    @JvmField
    val errorView: View = numberErrorMessage

    /** The number field's layout, under the name the phone-number text watcher reads. */
    @JvmField
    val inputLayout: View = mobileNumberTextLayout
}
