/*
 * Handles a guide click on a live channel. It records the channel as selected, passes it to the
 * guide repository, asks for the guide selector to be hidden and reports a schedule action. It
 * navigates to the guide only when the item carries content.
 */
package pt.nos.channels.ui.channels

import analytics.events.ScheduleTransitionEvent
import app.actions.ScheduleEvent
import app.channels.navigation.NavigateToGuide
import pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

internal suspend inline fun ChannelsViewModel.onGuideClickedBlock(content: ChannelLiveContent) {
    // This is computed before selectedChannel is overwritten, so it tells the guide whether the
    // selection actually changed.
    val shouldUpdateSelectedChannel = content.channel != selectedChannel
    selectedChannel = content.channel

    val guideSelectorChannel = GuideSelectorChannel(content.channel)
    guideRepository.updateGuideSelectorChannel(guideSelectorChannel)
    miscellaneousRepository.setShouldHideGuideSelector(true)
    sendChannelActionEvent(ScheduleEvent.instance, content.channel)


    // With null content, no analytics or navigation happen, though the repository updates above
    // still stand.
    content.content?.let { selectedContent ->
        emitAnalyticsEvent(ScheduleTransitionEvent.INSTANCE)

        emitNavigationEvent(
            NavigateToGuide(
                selectedContent,
                shouldUpdateSelectedChannel
            )
        )
    }
}
