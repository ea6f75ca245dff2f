package pt.nos.menu.utils

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Navigation requests the menu can emit; only the banner variant carries data, the node item for
 * the player.
 */
sealed class MenuNavigationEvent {
    object Logout : MenuNavigationEvent()
    data class NavigateToPlayerFromBanner(val nodeItem: NodeItem) : MenuNavigationEvent()
    object OpenGuideSelector: MenuNavigationEvent()
    object NavigateToChannelsOnBoarding: MenuNavigationEvent()
    object None : MenuNavigationEvent()
}
