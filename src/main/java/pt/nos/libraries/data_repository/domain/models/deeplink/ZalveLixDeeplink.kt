/*
 * Deeplink to one Content inside a menu item, with a sub-navigation string; its channel comes from
 * the content rather than being passed in.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import android.net.Uri
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

data class ZalveLixDeeplink(override val uri: Uri, override val menuItem: MenuItemType, override val content: Content, override val subNavLink: String) : GenericZalveLixDeeplink {
	/**
	 * Read once at construction from content.airingChannel, so it may be null, and it is left out
	 * of equals, hashCode and copy.
	 */
	override val channel: Channel? = content.airingChannel
}
