package pt.nos.libraries.commons_views.leanback.actions

import androidx.leanback.widget.Presenter
import androidx.leanback.widget.PresenterSelector
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.isMainAction

/**
 * PresenterSelector for presenting content items based on their type.
 * @property iconActionMapper maps an action to an icon. Used to create the presenter that will contain an action button.
 * @property onActionClicked Function to handle clicks on actions. Will be called when an action is clicked
 */
class ActionItemPresenterSelector(
    val iconActionMapper: ((Action) -> Array<Int>?)?,
    private val onActionClicked: (Action) -> Unit,
) : PresenterSelector() {
    /**
     * Main actions always get a text button. Others get an icon button only when the mapper exists
     * and returns icons; otherwise they fall back to a text button.
     */
    override fun getPresenter(item: Any?): Presenter {
        val action = item as Action
        return if (action.isMainAction) {
            ActionPrimaryPresenter(onActionClicked)
        } else {
            val icons = iconActionMapper?.invoke(action)
            if (icons != null) {
                // A new presenter is created per call and holds this action, which it binds
                // instead of the item.
                ActionSecondaryPresenter(action, icons, onActionClicked)
            } else {
                ActionPrimaryPresenter(onActionClicked)
            }
        }
    }
}
