/*
 * A focusable Android button that resolves two focused and two unfocused colors when it is built
 * and passes one pair, with its own invalidate callback, to a RoundRectRevealState. That state
 * object gets a new bitmap drawable each time the view is resized. Focus changes go through a
 * listener set in the constructor: it scales the button first, then forwards the event to an
 * optional custom callback.
 */
package pt.nos.libraries.commons_views.leanback

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.Button

import app.resources4.ColorRes
import app.resources4.RoundRectRevealState
import app.resources4.StyleResources

import org.threeten.bp.Duration

@SuppressLint("AppCompatCustomView")
open class NosLeanbackButton : Button {
    /**
     * Length of the focus scale animation; at the default of zero, toMillis() gives 0 ms, so the
     * button jumps straight to its new scale.
     */
    var duration: Duration = Duration.ZERO
    private val focusedColorPrimary: Int
    private val focusedColorSecondary: Int
    private val unfocusedColorPrimary: Int
    private val unfocusedColorSecondary: Int
    val progressAnimation: RoundRectRevealState
    /**
     * Scale factor while focused: a 110 px wide button grows to about 120 px (110 × 1.0909).
     */
    var focusAnimatorScale = 1.0909f
    var animateOnFocus = true
    private var customFocusChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        DEFAULT_FLAGS,
        StyleResources.Nos_Leanback_Widget_Button
    ) {
        // Resources.getColor with a Theme argument exists only from API 23 (M), so older devices
        // use the single-argument form; the same split repeats for all four colors.
        focusedColorPrimary =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.resources.getColor(
                ColorRes.nos_green_6ea60a, context.theme
            )
            else context.resources.getColor(ColorRes.nos_green_6ea60a)
        focusedColorSecondary =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.resources.getColor(
                ColorRes.nos_green_4D7807, context.theme
            )
            else context.resources.getColor(ColorRes.nos_green_4D7807)
        unfocusedColorPrimary =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.resources.getColor(
                ColorRes.nos_grey_25252B, context.theme
            )
            else context.resources.getColor(ColorRes.nos_grey_25252B)
        unfocusedColorSecondary =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) context.resources.getColor(
                ColorRes.nos_grey_403f48, context.theme
            )
            else context.resources.getColor(ColorRes.nos_grey_403f48)
        isFocusable = true
        val primaryColor: Int = if (hasFocus()) focusedColorPrimary else unfocusedColorPrimary
        val secondaryColor: Int =
            if (hasFocus()) focusedColorSecondary else unfocusedColorSecondary
        progressAnimation = RoundRectRevealState(
            primaryColor, secondaryColor, resources, 12f, ::invalidate
        )
        // Replacing onFocusChangeListener from outside would drop the scaling, so outside focus
        // handling belongs in customFocusChangeListener, which this listener calls after the
        // animation code.
        onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // Scale the button up while focused, back to normal size otherwise
            if (animateOnFocus) {
                val scale = if (hasFocus) focusAnimatorScale else 1f
                animate().scaleX(scale).scaleY(scale).setDuration(duration.toMillis()).start()
            }
            customFocusChangeListener?.invoke(hasFocus)
        }
    }

    /**
     * Marked final so subclasses cannot skip rebuilding the progress drawable at the new width and
     * height.
     */
    public final override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        progressAnimation.createBitmapDrawable(w, h)
    }

    fun setOnCustomFocusChangeListener(listener: (Boolean) -> Unit) {
        customFocusChangeListener = listener
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
