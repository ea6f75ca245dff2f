/*
 * Shows an action as a focusable button that carries a name with a disclaimer, set by
 * NosLeanbackButtonWithDisclaimer. Binding passes the action into the inner button and hooks its
 * clicks to the callback.
 */
package pt.nos.libraries.commons_views.leanback.actions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import pt.nos.libraries.commons_views.leanback.NosLeanbackButtonWithDisclaimer
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * Presenter for action items.
 */
class ActionPrimaryWithDisclaimerPresenter (onActionClicked: (action: Action) -> Unit) : ActionBasePresenter(onActionClicked) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = ActionPrimaryButton(parent.context)
        return ViewHolder(view)
    }

    /**
     * The base bind is not called, so this listener alone sends clicks to onActionClicked.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as ActionPrimaryButton).apply {
            val action = item as Action
            setupAction(action)
            setOnClickListener {
                onActionClicked(action)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    private inner class ActionPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NosLeanbackButtonWithDisclaimer(context, attrs, defStyleAttr) {
        init {
            isFocusable = true
        }

        fun setupAction(action: Action) {
            // setNameAndDisclaimer runs only when the action has a name; with a null name the
            // view's content is left as it was.
            action.name?.let {
                setNameAndDisclaimer(action)
            }
        }
    }
}
