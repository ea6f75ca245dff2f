/*
 * Host-side contract for the guide channel selector and a channel's schedule.
 */
package pt.nos.iris.online.controller

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

interface GuideControllerListener {
    fun manageGuideSelector(isGuideChannelSelectorOpen: Boolean)
    fun updateSchedule(channel: Channel)
}
