/*
 * Draws a Material button whose ripple background content is replaced by a bitmap from a
 * RoundRectRevealState. The init block resolves two colors, a placeholder and an enabled color,
 * and hands them with the view's invalidate to that state. Each onSizeChanged asks the state for a
 * fresh bitmap at the new size and puts it in the ripple's first layer.
 */
package pt.nos.libraries.commons_views.button

import android.content.Context
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import widgets.R
import app.resources4.RoundRectRevealState

/**
 * The theme overlay wraps the context before MaterialButton reads materialButtonStyle, so the
 * overlay's values take part in resolving the button's style.
 */
class ProgressButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(
    ContextThemeWrapper(context, R.style.ThemeOverlay_Nos_ProgressButton),
    attrs,
    R.attr.materialButtonStyle
) {

    /**
     * Null when the background is not a RippleDrawable, in which case onSizeChanged leaves the
     * background untouched.
     */
    private val rippleBackground : RippleDrawable?

    val animation : RoundRectRevealState

    init {
        val typedArray = context
            .obtainStyledAttributes(
                attrs,
                R.styleable.ProgressButton
            )
        // Grey fallback, kept unless the placeholder_color attribute is set.
        var placeholderColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            context.resources.getColor(
                R.color.nos_grey_bbbcc4,
                context.theme
            )
        else {
            @Suppress("DEPRECATION")
            context.resources.getColor(
                R.color.nos_grey_bbbcc4
            )
        }
        val enabledColor = when {
            // The tint list's default color wins when a tint is set; otherwise white is used.
            backgroundTintList != null -> backgroundTintList!!.defaultColor
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> context.resources.getColor(
                R.color.nos_white_FFFFFF,
                context.theme
            )
            else -> {
                @Suppress("DEPRECATION")
                context.resources.getColor(
                    R.color.nos_white_FFFFFF
                )
            }
        }

        //region Extract Attributes

        try {
            placeholderColor = typedArray.getColor(
                R.styleable.ProgressButton_placeholder_color,
                placeholderColor
            )
        } catch (_: Exception) {
        } finally {
            // Recycled in finally so the typed array is released even if getColor throws, which
            // keeps the grey fallback.
            typedArray.recycle()
        }

        //endregion

        rippleBackground = background as? RippleDrawable

        // Passing invalidate lets the state request a redraw of this view.
        animation = RoundRectRevealState(
            placeholderColor,
            enabledColor,
            resources,
            0.0f,
            ::invalidate
        )

    }

    override fun onSizeChanged(
        width: Int,
        height: Int,
        oldWidth: Int,
        oldHeight: Int
    ) {
        super.onSizeChanged(
            width,
            height,
            oldWidth,
            oldHeight
        )

        // Rebuilt on every size change so the bitmap matches the new width and height. It takes
        // the place of the ripple's first layer (its content), which has no id to look up.
        val drawable = animation.createBitmapDrawable(
            width,
            height
        )
        rippleBackground?.setDrawable(
            0,
            drawable
        )
    }

}
