/*
 * Passes the guide selector's open or closed state and schedule updates for a channel to the
 * listener registered through setController; calls made before registration are ignored and return
 * null.
 */
package pt.nos.iris.online.controller

import android.content.Context

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

class GuideController(val context: Context) {
    private var controller: GuideControllerListener? = null

    fun setController(guideControllerListener: GuideControllerListener) {
        controller = guideControllerListener
    }

    fun manageGuideSelector(isGuideChannelSelectorOpen: Boolean) =
        controller?.manageGuideSelector(isGuideChannelSelectorOpen)

    fun updateSchedule(channel: Channel) =
        controller?.updateSchedule(channel)
}
