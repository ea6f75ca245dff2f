/*
 * Forwards channel-screen requests to one listener stored by setController: fullscreen toggling,
 * the fullscreen query and channel refresh. Each call uses a safe call, so with no listener
 * nothing happens and the result is null.
 */
package pt.nos.iris.online.controller

import android.content.Context

import pt.nos.libraries.data_repository.InteractWithPlayer
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

class ChannelController(val context: Context) {
    private var controller: ChannelControllerListener? = null

    fun setController( channelControllerListener: ChannelControllerListener){
        controller = channelControllerListener
    }

    fun onFullscreenButtonPressed(
        goFullScreen: Boolean,
        showArtwork: Boolean,
        prinoZoAction: Action? = null,
        playerListener: InteractWithPlayer? = null
    ) =
        controller?.onFullscreenButtonPressed(goFullScreen, showArtwork, prinoZoAction, playerListener)

    /**
     * Returns Boolean?, which is null when no listener is set, so callers must handle three
     * states.
     */
    fun isChannelPlayerFullscreen() = controller?.isChannelPlayerFullscreen

    fun refreshChannelSelected(selectedChannel: ChannelLiveContent?) =
        controller?.refreshChannelSelected(selectedChannel)
}
