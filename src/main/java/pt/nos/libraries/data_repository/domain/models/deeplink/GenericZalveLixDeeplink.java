package pt.nos.libraries.data_repository.domain.models.deeplink;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel;

/**
 * Adds content, channel and a subNavLink on top of the menu item.
 */
public interface GenericZalveLixDeeplink extends GenericMenuDeeplink {
    Content getContent();

    Channel getChannel();

    String getSubNavLink();
}
