/*
 * Wraps one inflated Button in a FrameLayout and exposes its label as buttonText through
 * ButtonDelegate. The init block inflates the layout before the delegate looks up the Button,
 * because Kotlin runs initializers in declaration order, so the property must stay below init.
 */
package pt.nos.libraries.commons_views.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.delegates.ButtonDelegate

class ButtonPrimaryLabel : FrameLayout {

    init {
        inflate(context, R.layout.view_button_primary_label, this)
    }

    var buttonText: String? by ButtonDelegate(requireViewById<Button>(R.id.nosButtonPrimaryLabel))

    /**
     * Without an AttributeSet no XML text is read and buttonText is left unset.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ButtonPrimaryLabel)
        try {
            // getString returns null when bpl_buttontext is absent, and that null is passed to
            // buttonText as it is.
            buttonText = typedArray.getString(R.styleable.ButtonPrimaryLabel_bpl_buttontext)
        } finally {
            // The recycle call is in finally so the TypedArray is released even if setting the
            // text throws.
            typedArray.recycle()
        }
    }
}
