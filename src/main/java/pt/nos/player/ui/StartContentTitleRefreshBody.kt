/*
 * Keeps the live content title current for a channel. It fetches the channel's live content,
 * stores it on nodeItem, emits a title update, and refreshes the audio-only notification when
 * needed. It then sleeps until just past the content's end and fetches again. channelRef is shared
 * with the caller and is replaced by the channel each successful result returns. The loop ends on
 * an error result, on content without an end time, or on an end time that cannot be converted.
 */
package pt.nos.player.ui

import pt.nos.player.adapter.DescriptionAdapter

import app.player.events.AudioOnlyBackgroundCommand
import app.player.events.UpdateContentTitle
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAudioOnlyNotificationSubTitle
import pt.nos.libraries.data_repository.localsource.entities.catalog.getAudioOnlyNotificationTitle
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.commons_utils.toDate

internal class StartContentTitleRefreshBody(
    private val viewModel: PlayerViewModel,
    private val channelRef: Ref.ObjectRef<Channel>,
) {
    suspend fun run() {
        // Saved and Success results are handled the same way, and both replace the shared channel.
        var result =
            viewModel.getChannelsRelatedInfoUseCase.getSingleChannelLiveContent(channelRef.element)

        var isRefreshing: Boolean = true
        while(isRefreshing) {
            val content = when (result) {
                is RepoResult.Saved -> {
                    channelRef.element = result.data.channel
                    result.data.content
                }
                is RepoResult.Success -> {
                    channelRef.element = result.data.channel
                    result.data.content
                }
                is RepoResult.Error -> {
                    null
                }
            }

            // A null content, as produced by an Error result, or a missing end time clears
            // isRefreshing and ends the loop.
            if (content?.utcDateTimeEnd != null){
                // Throws if nodeItem is null.
                viewModel.nodeItem!!.content = content
                val now = Date().time
                val endDate = content.utcDateTimeEnd?.toDate()?.time ?: break
                // Waking one second past the end gives the example end 10000 and now 4000 → delta
                // 7000 ms; an end already passed makes delta negative, so delay returns at once.
                val end = endDate + 1000
                val delta = end - now
                val metadata = content.metadata
                if (metadata?.title != null) {
                    viewModel.emitUiModel(UpdateContentTitle(content, false))
                }

                if (viewModel.isAudioOnly) {
                    updateNotification(viewModel)
                    viewModel.emitUiModel(AudioOnlyBackgroundCommand(viewModel.isAudioOnly))
                }

                delay(delta)

                result =
                    viewModel.getChannelsRelatedInfoUseCase.getSingleChannelLiveContent(channelRef.element)
            } else {
                isRefreshing = false
            }
        }
    }

    /**
     * Copies the audio-only title, subtitle and thumbnail onto the service's notification adapter,
     * but only when that adapter is a DescriptionAdapter.
     */
    private fun updateNotification(viewModel: PlayerViewModel) {
        val title: String? = viewModel.nodeItem?.getAudioOnlyNotificationTitle()
        val subTitle: String? = viewModel.nodeItem?.getAudioOnlyNotificationSubTitle()
        val artwork = viewModel.getThumbnailUrl()

        (viewModel.playerService?.notificationAdapter as? DescriptionAdapter)?.apply {
            contentTitle = title
            contentSubtitle = subTitle
            imageUrl = artwork
        }
    }
}
