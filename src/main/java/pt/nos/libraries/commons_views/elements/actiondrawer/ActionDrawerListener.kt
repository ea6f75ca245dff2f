/*
 * Callback through which a tapped Action in the action drawer is reported.
 */
package pt.nos.libraries.commons_views.elements.actiondrawer

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

interface ActionDrawerListener {
    fun onActionClicked(action: Action)
}
