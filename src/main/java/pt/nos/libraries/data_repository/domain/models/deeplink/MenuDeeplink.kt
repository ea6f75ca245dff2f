/*
 * Deeplink holding only the opened URI and the menu item it targets.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import android.net.Uri
import pt.nos.libraries.data_repository.enums.MenuItemType

data class MenuDeeplink(override val uri: Uri, override val menuItem: MenuItemType) : GenericMenuDeeplink
