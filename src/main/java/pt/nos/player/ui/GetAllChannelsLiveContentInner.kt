/*
 * Fetches live content for the channels in channelsRef and replaces the view model's channelItems
 * with the result. LoadAllChannels is emitted in every branch, so the UI reloads even when the
 * fetch fails.
 */
package pt.nos.player.ui

import events.LoadAllChannels
import kotlin.jvm.internal.Ref
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.RepoResult

internal suspend fun getAllChannelsLiveContentInner(
    viewModel: PlayerViewModel,
    channelsRef: Ref.ObjectRef<List<Channel>>,
) {
    // mapNotNull drops channels whose serviceId is null. An empty list is still sent to the use
    // case.
    when (val result = viewModel.getChannelsRelatedInfoUseCase.getAllChannelsLiveContent(channelsRef.element.mapNotNull { it.serviceId })) {
        is RepoResult.Success -> {
            // If channelItems is null, the safe calls skip it, so the fetched data is not stored,
            // but the event is still emitted.
            viewModel.channelItems?.clear()
            viewModel.channelItems?.addAll(result.data)
            viewModel.emitUiModel(LoadAllChannels)
        }

        is RepoResult.Saved -> {
            viewModel.channelItems?.clear()
            viewModel.channelItems?.addAll(result.data)
            viewModel.emitUiModel(LoadAllChannels)
        }

        else -> {
            viewModel.channelItems?.clear()
            // The list is cleared and then replaced with a new empty list, so channelItems is
            // non-null after an error.
            viewModel.channelItems = arrayListOf()
            viewModel.emitUiModel(LoadAllChannels)
        }
    }
}
