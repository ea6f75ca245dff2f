/*
 * Loading-view customiser that sets the label to the preparing-your-room message.
 */
package pt.nos.player.ui

import pt.nos.libraries.commons_views.elements.LoadingView
import sharedresources.R

object PreparingRoomMessage : (LoadingView) -> Unit {
    override fun invoke(loadingView: LoadingView) {
        loadingView.binding.label.setText(R.string.message_we_are_preparing_your_room)
    }
}
