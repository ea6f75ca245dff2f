/*
 * Builds a focusable TV action button whose root view hands focus to an inner image button. Each
 * focus change on that button runs a FocusAnimator on the whole layout and switches the label
 * between two white color resources. The animator is created on the first focus change and kept in
 * a view tag, so later changes reuse it. Callers set the icon drawable, label, accessibility
 * description and click action after construction.
 */
package pt.nos.libraries.commons_views.leanback

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.TvActionsItemButtonBinding
import pt.nos.libraries.commons_views.utils.FocusAnimator
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

open class NosLeanbackSecondaryButton : ConstraintLayout {

    private val binding: TvActionsItemButtonBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = TvActionsItemButtonBinding.inflate(inflater, this, true)

        // Focus forwarding: Root -> Button
        isFocusable = true
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.button.requestFocus()
            }
        }

        // Button focus animation & Text color logic
        binding.button.setOnFocusChangeListener { v, hasFocus ->
            getOrCreateAnimator(this)?.animateFocus(hasFocus, false)

            if (hasFocus) {
                // Update text color when the button is focused
                binding.buttonDescription.setTextColor(ContextCompat.getColor(context, R.color.nos_white_FFFFFF))
            } else {
                // Update text color when the button loses focus
                binding.buttonDescription.setTextColor(ContextCompat.getColor(context, R.color.nos_white_FFFFFF_60_opacity))
            }
        }
    }

    fun setIcon(action: Action) {
        // Only the label is taken from the action; the image comes from setIconDrawable.
        binding.buttonDescription.text = action.name
    }

    fun setIconDrawable(drawable: Drawable) {
        binding.button.setImageDrawable(drawable)
    }

    fun setButtonText(text: String) {
        binding.buttonDescription.text = text
    }

    fun setDescription(text: String) {
        // Sets only the accessibility content description; the visible label is unchanged.
        binding.buttonDescription.contentDescription = text
    }

    fun setOnClickListener(onClick: () -> Unit) {
        // The listener is attached to the inner button, which holds focus and so receives the
        // clicks.
        binding.button.setOnClickListener {
            onClick()
        }
    }

    /**
     * Retrieves or initializes the [FocusAnimator] for a given view.
     */
    private fun getOrCreateAnimator(view: View): FocusAnimator? {
        // The cast throws if a different object is stored under this tag id; null means no
        // animator has been created yet.
        var animator = view.getTag(R.id.nos_lb_btn_focus_animator) as FocusAnimator?
        if (animator == null) {
            animator = FocusAnimator(
                view,
                1.0909f,
                false,
                150,
            )
            view.setTag(R.id.nos_lb_btn_focus_animator, animator)
        }
        return animator
    }
}
