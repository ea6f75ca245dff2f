/*
 * Renders a main catalog action as a text button inside a leanback row. onCreateViewHolder builds
 * an ActionPrimaryButton, and onBindViewHolder fills it with the action's display name and routes
 * clicks to the callback held by ActionBasePresenter.
 */
package pt.nos.libraries.commons_views.leanback.actions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import pt.nos.libraries.commons_utils.toPx
import pt.nos.libraries.commons_views.R
import pt.nos.libraries.commons_views.leanback.NosLeanbackButton
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.detailActionName

/**
 * Presenter for action items.
 */
class ActionPrimaryPresenter(onActionClicked: (action: Action) -> Unit) : ActionBasePresenter(onActionClicked) {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = ActionPrimaryButton(parent.context)
        return ViewHolder(view)
    }


    /**
     * The base bind runs first, then the button's own click listener replaces the one it set, so a
     * click calls onActionClicked with this bound action.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        super.onBindViewHolder(viewHolder, item)
        (item as Action).let { action ->
            (viewHolder.view as ActionPrimaryButton).apply {
                text = action.detailActionName
                contentDescription = text
                setOnClickListener {
                    onActionClicked(action)
                }
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    private inner class ActionPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NosLeanbackButton(context, attrs) {
        init {
            isFocusable = true
            height = 33.toPx()
            // On each focus change it keeps the text to one line, pins the layout width to its
            // current width and resets the side padding.
            setOnCustomFocusChangeListener {
                maxLines = 1
                layoutParams = layoutParams.apply {
                    width = this@ActionPrimaryButton.width
                }
                setPadding(8.toPx(), 0, 8.toPx(), 0)
            }
        }

    }
}
