/*
 * Builds an analytics helper and a node item from the content and emits one NavigateToZalveLix
 * navigation event carrying both, changing no state of its own.
 */
package pt.nos.channels.ui.channels

import app.channels.navigation.NavigateToZalveLix
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

internal suspend inline fun ChannelsViewModel.navigateToZalveLix(
    content: Content,
) {
    val analyticsHelper = createZalveLixAnalyticsHelper(content)

    emitNavigationEvent(
        NavigateToZalveLix(
            createNodeItem(content),
            analyticsHelper,
        )
    )
}
