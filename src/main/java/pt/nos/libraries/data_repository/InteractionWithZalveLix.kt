/*
 * Declares the navigation and analytics callbacks a caller can invoke on a ZalveLix: interacting
 * with it, opening the player, moving to a parent, checkout or where-to-watch screen, and sending
 * an info action event. Because the interface extends Serializable, implementations must be
 * serializable too.
 */
package pt.nos.libraries.data_repository

import java.io.Serializable

import analytics.event.CheckoutActionEventModel

import app.actions.ActionNamed

import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering.VodOffering

interface InteractionWithZalveLix : Serializable {

    /**
     * The last two parameters default to false and null, so a caller that needs neither
     * pending-navigation consumption nor a checkout event passes only the three capability flags.
     */
    fun interact(
        canWatchSeries: Boolean,
        canHaveReminder: Boolean,
        canStartWatchLive: Boolean,
        consumePendingNavigateToPlayerAction: Boolean = false,
        checkoutActionEventModel: CheckoutActionEventModel? = null
    )

    fun goToPlayer(
        nodeItem: NodeItem,
        action: Action,
        useProfile: Boolean,
        fromFavorites: Boolean
    )

    fun goToPlayerFromCheckout(
        action: Action
    )

    fun navigateToParentZalveLixFromChild(nodeItem: NodeItem, menuItemType: MenuItemType)

    fun navigateToCheckoutFromDrawer(
        content: Content?,
        offerAction: Action?,
        code: VodOffering?
    )

    fun sendInfoActionEvent(
        action: Action,
        actionNamed: ActionNamed,
        nodeItem: NodeItem
    )

    fun goToWhereToWatchFragment(nodeItem: NodeItem, action: Action)
}
