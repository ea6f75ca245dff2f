package pt.nos.libraries.commons_views.leanback.actions

import androidx.leanback.widget.Presenter
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/**
 * Abstract class for a presenter that handles interactions with leanback actions.
 */
abstract class ActionBasePresenter(val onActionClicked: (action: Action) -> Unit) : Presenter() {

    /**
     * Clicks are wired through Presenter.setOnClickListener; a non-Action item fails its cast only
     * on click, not on bind.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, item: Any?) {
        setOnClickListener(viewHolder) {
            onActionClicked(item as Action)
        }
    }
}
