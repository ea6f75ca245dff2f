package pt.nos.welcome.elements

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The SMS code entry of the sign-in confirmation screen: one number field of [codeLength]
 * digits that tells its listener each change and whether the code is complete.
 */
class SmsConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun interface OnChangeListener {
        fun onCodeChange(code: String, isComplete: Boolean)
    }

    var codeLength: Int = DEFAULT_CODE_LENGTH
        set(value) {
            field = value
            editText.filters = arrayOf(InputFilter.LengthFilter(value))
        }

    /** The field the code is typed into. */
    val editText: EditText = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(DEFAULT_CODE_LENGTH))
    }

    private var onChangeListener: OnChangeListener? = null

    /** The code typed so far. */
    var enteredCode: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    init {
        orientation = HORIZONTAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                onChangeListener?.onCodeChange(code, code.length == codeLength)
            }
        })
    }

    fun setOnChangeListener(listener: OnChangeListener?) {
        onChangeListener = listener
    }

    companion object {
        const val DEFAULT_CODE_LENGTH = 6
    }
}
