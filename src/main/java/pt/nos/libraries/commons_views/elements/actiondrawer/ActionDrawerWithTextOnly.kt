package pt.nos.libraries.commons_views.elements.actiondrawer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import pt.nos.libraries.commons_views.databinding.ActionDrawerWithTextOnlyBinding

/**
 * The text-only drawer panel (layout action_drawer_with_text_only): an optional action label and a body text.
 * Written from its caller (the bottom drawer with a text).
 */
class ActionDrawerWithTextOnly @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val binding = ActionDrawerWithTextOnlyBinding.inflate(LayoutInflater.from(context), this, true)
    val actionName get() = binding.actionName
    val textView get() = binding.textView
}
