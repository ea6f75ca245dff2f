/*
 * Deeplink data that pairs the opened URI and its target menu item with one specific Channel.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import android.net.Uri
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

data class ChannelDeeplink(override val uri: Uri, override val menuItem: MenuItemType, val channel: Channel) : GenericMenuDeeplink
