/*
 * Half a second after it is called, posts play and watch-together events, then sets the Thumbnail
 * feature for linear content or, for other content, waits and starts thumbnail loading.
 */
package pt.nos.player.ui

import kotlinx.coroutines.launch
import pt.nos.libraries.analytics.enums.PlayerFeature
import pt.nos.libraries.data_repository.localsource.entities.videopath.spriteImageBaseUrl
import app.player.events.MediaBitstreamUtil
import app.player.events.PlayerPlayClicked
import app.player.events.WatchTogetherBtnEnabled
import kotlinx.coroutines.delay

suspend fun onRenderedFirstFrameRoutine(model: PlayerViewModel) {
    delay(500L)

    model.eventsLiveData.postValue(PlayerPlayClicked.INSTANCE)
    model.errorState.postValue(WatchTogetherBtnEnabled())

    if (!model.isNotLinear()) {
        MediaBitstreamUtil.addPlayerFeature(model.participantsState, PlayerFeature.Thumbnail)
    } else {
        // With no videoThumbnails configured this waits 3000 ms, so thumbnail loading starts at
        // least 3500 ms after the call.
        val delayMs = model.videoThumbnails?.delayAfterFirstFrameMs ?: 3000L
        delay(delayMs)

        val videoPath = model.videoPath
        // Thumbnails are loaded only once, when the stream provides them
        if (videoPath?.videoPath?.thumbnailsUrl != null && model.canvas == null) {
            model.currentChannelId = videoPath.videoPath?.thumbnailsUrl ?: ""
            model.sessionToken = videoPath.videoPath?.spriteImageBaseUrl().toString()

            if (model.currentChannelId.isNotEmpty()) {
                // Loading is launched in the model's scope and not awaited, so the feature removal
                // below runs at once.
                model.coroutineScope.launch { model.loadWebVttAndSpriteImage() }
            }
        }
        MediaBitstreamUtil.removePlayerFeature(model.participantsState, PlayerFeature.Thumbnail)
    }
}
