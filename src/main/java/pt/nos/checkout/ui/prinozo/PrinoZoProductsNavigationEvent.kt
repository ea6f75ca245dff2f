/*
 * Sealed set of navigation outcomes, where two cases carry the Action to act on.
 */
package pt.nos.checkout.ui.prinozo

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

sealed class PrinoZoProductsNavigationEvent {

    data class NavigateToCheckout(val action: Action) :
        PrinoZoProductsNavigationEvent()

    data class ShowProductTerms(
        val action: Action
    ) : PrinoZoProductsNavigationEvent()

    /**
     * Singleton case that carries no Action.
     */
    object None : PrinoZoProductsNavigationEvent()
}
