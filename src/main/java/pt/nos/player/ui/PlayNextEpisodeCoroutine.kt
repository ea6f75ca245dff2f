/*
 * Switches playback to the next episode. It looks up the section for the current position and
 * takes the action on that section's first item whose name matches the section's action name. It
 * bookmarks the current content, can log a content-change event, and restarts the player on the
 * main thread. Then it opens the new item, posts Play and updates the title.
 */
package pt.nos.player.ui

import app.actions.BundleTransform
import app.actions.PlayerEvent
import app.injection.PlayAction
import app.player.events.Play
import app.player.events.UpdateContentTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.Duration
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection
import pt.nos.player.util.getCurrentPositionDuration
import pt.nos.player.util.getTotalDuration

internal suspend fun PlayerViewModel.PlayNextEpisodeCoroutine(
    sectionLookup: suspend (Duration) -> NbaSection?,
    contentListener: PlayerEvent?,
    secondaryListener: BundleTransform?,
) {
    // Any missing player, item or content id ends the call before anything changes.
    val activePlayer = player ?: return
    val nodeItem = currentNodeItem ?: return
    val contentId = nodeItem.content?.contentId ?: return

    val totalDur = activePlayer.getTotalDuration()
    val posDur = Duration.ofMillis(activePlayer.getCurrentPositionDuration().toMillis())

    // A null section means there is no next episode, so nothing is done.
    val nextSection: NbaSection = sectionLookup(posDur) ?: return

    // The section's action, looked up on its first item.
    val actEnv = nextSection.subNodeItems.firstOrNull()?.let { ni ->
        ni.content?.actions?.firstOrNull { it.action == nextSection.actionName }?.let { PlayAction(ni, it) }
    }
    // With no matching action the call stops before the bookmark is written.
    if (actEnv !is PlayAction) return

    // The old content is bookmarked at its full length in seconds, for example 2700 for a
    // 45-minute programme.
    bookmarkContent(totalDur.seconds.toInt(), contentId)

    // The content-change event is logged only when both listeners are given.
    if (contentListener != null && secondaryListener != null) {
        // Read here, before the player restart and the opening of new content below.
        val relatedAction = currentAction
        val tappedItem = actEnv.nodeItem
        val nextAction = actEnv.action

        val contentChangeEvent = withContext(Dispatchers.Default) {
            createContentChangeEvent(nextAction,
                nextSection, tappedItem, nodeItem, relatedAction,
                contentListener, secondaryListener)
        }
        log(contentChangeEvent)
    }

    isLinear = false
    delayMillis = -1L

    // Release and reinitialize the player on the main thread
    withContext(Dispatchers.Main) {
        PlayNextEpisodeResume(activePlayer)
    }

    actEnv.let {
        // The new item comes from actEnv; nodeItem still refers to the episode that just ended.
        openContentWithDefaults(nodeItem = actEnv.nodeItem, action = actEnv.action, connectedCheckValue = true)
    }
    retryCount = 0
    isAdPlaying2 = true
    eventsLiveData.postValue(Play(actEnv.nodeItem, actEnv.action))

    // currentNodeItem is read again here, after the new content was opened.
    emitUiModel(UpdateContentTitle(currentNodeItem?.content, false))
}
