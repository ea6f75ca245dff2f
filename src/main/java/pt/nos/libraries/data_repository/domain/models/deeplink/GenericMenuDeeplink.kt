/*
 * Extends Deeplink with the MenuItemType of a menu entry, alongside the Uri.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import pt.nos.libraries.data_repository.enums.MenuItemType

interface GenericMenuDeeplink : Deeplink {
    val menuItem: MenuItemType
}
