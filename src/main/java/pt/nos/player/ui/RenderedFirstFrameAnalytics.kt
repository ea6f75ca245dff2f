/*
 * Builds a player action analytics event from the shown item's analytics name and episode fields,
 * publishes it on eventLiveData, then publishes an empty event.
 */
package pt.nos.player.ui

import analytics.events.EmptyEventC
import analytics.events.PlayerActionEvent
import app.actions.DynamicPanel
import app.injection.ShowWithBookmark
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsContentName
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeId
import pt.nos.libraries.data_repository.localsource.entities.catalog.analyticsEpisodeName

internal suspend fun PlayerViewModel.postRenderedFirstFrameAnalytics(ev: ShowWithBookmark) {
    // The panel exists only when the section has an id; a null sectionId leaves actionNamed null.
    val dynamicPanel = ev.section.sectionId?.let { DynamicPanel(it) }

    val eventContentId = ev.nodeItem.analyticsContentId()
    val eventContentName = ev.nodeItem.analyticsContentName()
    val eventEpisodeId = ev.nodeItem.analyticsEpisodeId()
    // Unlike the other analytics fields, the episode name needs the view model's context.
    val episodeName = ev.nodeItem.analyticsEpisodeName(context)
    // The empty event set right after this leaves eventLiveData holding the empty event once this
    // returns.
    this@postRenderedFirstFrameAnalytics.eventLiveData.setValue(
        PlayerActionEvent(
            createPlayerEvent(
                actionType = ev.actionType,
                title = eventContentName,
                movieId = eventEpisodeId,
                movieTitle = episodeName,
                actionNamed = dynamicPanel,
            )
        )
    )

    // set empty live event
    this.eventLiveData.setValue(EmptyEventC.INSTANCE)
}
