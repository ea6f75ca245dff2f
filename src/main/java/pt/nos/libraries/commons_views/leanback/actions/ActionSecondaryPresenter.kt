/*
 * Shows an action as an icon button whose image changes with focus, plus a text label and a spoken
 * description. It binds the action given to its constructor and ignores the item argument, so
 * ActionItemPresenterSelector creates one instance per secondary action, along with the icon ids
 * returned by its mapper.
 */
package pt.nos.libraries.commons_views.leanback.actions

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.leanback.widget.Presenter
import pt.nos.libraries.commons_views.leanback.NosLeanbackSecondaryButton
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * Presenter for action items that have an image.
 */
class ActionSecondaryPresenter(private val action: Action, private val iconList: Array<Int>, private val onActionClicked: (action: Action) -> Unit) : Presenter() {
    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        parent.context.let {
            val view = ActionPrimaryButton(it)
            return ViewHolder(view)
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        (viewHolder.view as ActionPrimaryButton).apply {
            setupAction(action)
            setOnClickListener {
                onActionClicked(action)
            }
        }
    }

    override fun onUnbindViewHolder(viewHolder: ViewHolder) {}

    private inner class ActionPrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : NosLeanbackSecondaryButton(context, attrs, defStyleAttr) {
        init {
            // iconList needs at least two ids: index 0 is the focused or selected image, and index
            // 1 is the resting one.
            val activeDrawable = AppCompatResources.getDrawable(context, iconList[0])
            val normalDrawable = AppCompatResources.getDrawable(context, iconList[1])
            // A StateListDrawable uses the first entry whose states match, so focused and selected
            // views get the active image before the unfocused entry can apply.
            val stateListDrawable = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_focused), activeDrawable)
                addState(intArrayOf(android.R.attr.state_selected), activeDrawable)
                addState(intArrayOf(-android.R.attr.state_focused), normalDrawable)
                addState(intArrayOf(android.R.attr.stateNotNeeded), normalDrawable)
            }

            setIconDrawable(stateListDrawable)
        }

        fun setupAction(action: Action) {
            action.name?.let {
                setButtonText(it)
                // For remove-from-watch-later, a name that already contains "Remover" is used as
                // is; otherwise it is prefixed, so a name "X" gives the description "Remover do
                // X".
                if (action.actionType == ActionType.REMOVE_WATCH_LATER) {
                    if (it.contains("Remover"))
                        setDescription(it)
                    else
                        setDescription("Remover do $it")
                } else
                    setDescription(it)
            }
        }
    }
}
