package pt.nos.iris.online.topbar.channelsTablet.interfaces;

import pt.nos.iris.online.services.entities.Content;

/**
 * Callback for the programme info card, for its close and details actions.
 */
public interface ChannelsZalveLixListener {
    void onClose();

    /**
     * When details in the programme info card is clicked
     */
    void onDetails(Content nodeItem);
}
