/*
 * Contract a channel-screen host implements so ChannelController can drive its player.
 */
package pt.nos.iris.online.controller

import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

interface ChannelControllerListener {
    /**
     * The action and player listener default to null, so callers may pass only the two flags.
     */
    fun onFullscreenButtonPressed(
        goFullScreen: Boolean,
        showArtwork: Boolean,
        prinoZoAction: Action? = null,
        playerListener: InteractWithPlayer? = null
    )

    val isChannelPlayerFullscreen: Boolean
    fun refreshChannelSelected(selectedChannel: ChannelLiveContent?)
}
