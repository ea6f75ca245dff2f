package pt.nos.channels.ui.channels

import analyticsevents.GuideOpened
import channelactions.GuideSelected
import channelevents.NavigateToPlayer
import pt.nos.libraries.data_repository.localsource.entities.GuideSelectorChannel
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent

internal suspend inline fun ChannelsViewModel.onGuideClickedBlock(content: ChannelLiveContent) {
    // Compared before selectedChannel is overwritten, or it would always be false.
    val shouldUpdateSelectedChannel = content.channel != selectedChannel
    selectedChannel = content.channel

    val guideSelectorChannel = GuideSelectorChannel(content.channel)
    guideRepository.updateGuideSelectorChannel(guideSelectorChannel)
    miscellaneousRepository.setShouldHideGuideSelector(true)
    trackChannelView(GuideSelected, content.channel)


    // Guide selector and tracking update even without live content; only navigation needs it.
    content.content?.let { selectedContent ->
        emitAnalyticsEvent(GuideOpened)

        emitNavigationEvent(
            NavigateToPlayer(
                selectedContent,
                shouldUpdateSelectedChannel
            )
        )
    }
}
