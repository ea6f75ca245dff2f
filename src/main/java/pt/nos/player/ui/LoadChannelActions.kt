/*
 * Fetches a channel's actions and then either reloads the channel or shows a subscription or
 * voucher offer. The result is kept in pendingChannelList, which becomes null after an error is
 * reported.
 */
package pt.nos.player.ui

import app.player.events.PlayerDismissed
import app.player.events.ShowPrinoZoViewCommand
import app.player.events.WatchTogetherButtonVisibilityCommand
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import pt.nos.libraries.data_repository.repositories.RepoResult

internal suspend fun loadChannelActions(
    viewModel: PlayerViewModel,
    channelId: String,
    channel: Channel,
) {
    viewModel.pendingChannelList =
        when (val result = viewModel.getChannelsRelatedInfoUseCase.getChannelActions(channelId)) {
            is RepoResult.Success -> result.data
            is RepoResult.Saved -> result.data
            is RepoResult.Error -> {
                PlayerViewModel.reportError(viewModel, result.noserror)
                null
            }
        }

    // A null pendingChannelList, as after an error, ends the call with nothing emitted.
    val channelActions = viewModel.pendingChannelList ?: return

    val prinoZo = channelActions
        .find { it.action == ActionType.CHANNEL_SUBSCRIPTION.action }

    val voucher = channelActions
        .find { it.action == ActionType.CHANNEL_VOUCHER.action }

    // With neither a subscription nor a voucher action, channels are refreshed from remote before
    // the reload. An empty action list also takes this path.
    if (prinoZo == null && voucher == null) {
        viewModel.getChannelsForcingRemote()
        viewModel.reloadChannel(true)
    } else {
        viewModel.emitUiModel(
            ShowPrinoZoViewCommand(
                channel.channelPersonalSettings?.playbackDisclaimer,
                prinoZo,
                voucher,
            ),
        )
        // After the offer view is requested, the player is marked dismissed and the Watch Together
        // button is hidden.
        viewModel.emitState(PlayerDismissed.INSTANCE)
        viewModel.emitUiModel(WatchTogetherButtonVisibilityCommand(false))
    }
}
