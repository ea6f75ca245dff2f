/*
 * Extends the menu deep link with a Content, a Channel and a subNavLink string.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

interface GenericZalveLixDeeplink : GenericMenuDeeplink {
    val content: Content

    /**
     * Nullable, unlike content and subNavLink, so implementers may give none.
     */
    val channel: Channel?

    val subNavLink: String
}
