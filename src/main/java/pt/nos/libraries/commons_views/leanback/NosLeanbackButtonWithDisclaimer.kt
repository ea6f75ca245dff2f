/*
 * Builds a focusable leanback layout holding a bound inner button and a disclaimer label, and
 * passes its own focus on to that button. On each focus change of the button, a FocusAnimator kept
 * in a view tag animates focus, and the disclaimer switches between two white colour resources.
 * Callers fill the texts from an Action and attach a click handler that runs through the inner
 * button.
 */
package pt.nos.libraries.commons_views.leanback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.databinding.TvPrimaryActionWithDisclaimerBinding
import pt.nos.libraries.commons_views.utils.FocusAnimator
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

open class NosLeanbackButtonWithDisclaimer : ConstraintLayout {

    private var binding: TvPrimaryActionWithDisclaimerBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = TvPrimaryActionWithDisclaimerBinding.inflate(LayoutInflater.from(context), this, true)
        isFocusable = true

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The layout only hands focus on, so focus landing here ends on the button and
                // triggers the listener below.
                binding.button.requestFocus()
            }
        }

        //START - Focus handling
        binding.button.animateOnFocus = false
        binding.button.setOnCustomFocusChangeListener { hasFocus ->
            getOrCreateAnimator(this)?.animateFocus(hasFocus, false)
            if (hasFocus) {
                binding.buttonDisclaimer.setTextColor(ContextCompat.getColor(context, R.color.nos_white_FFFFFF))
            } else {
                binding.buttonDisclaimer.setTextColor(ContextCompat.getColor(context, R.color.nos_white_FFFFFF_60_opacity))
            }
        }
        //STOP - Focus handling
    }

    fun setNameAndDisclaimer(action: Action) {
        binding.button.text = action.name
        // A null description leaves the disclaimer's text and visibility unchanged, so a
        // disclaimer shown for an earlier action stays visible.
        action.description?.apply {
            binding.buttonDisclaimer.text = this
            binding.buttonDisclaimer.visibility = View.VISIBLE
        }

    }

    /**
     * The handler goes on the inner button only, which is the view that holds focus.
     */
    fun setOnClickListener(onClick: () -> Unit) {
        binding.button.setOnClickListener {
            onClick()
        }
    }

    //region [START] - Focus handling
    open fun getOrCreateAnimator(view: View): FocusAnimator? {
        // The tag caches one animator per view: the first call creates and stores it, and later
        // focus changes reuse it.
        var animator = view.getTag(R.id.nos_lb_btn_focus_animator) as FocusAnimator?
        if (animator == null) {
            animator = FocusAnimator(view, 1.0909f, false, 150)
            view.setTag(R.id.nos_lb_btn_focus_animator, animator)
        }
        return animator
    }
    //region [STOP] - Focus handling
}
