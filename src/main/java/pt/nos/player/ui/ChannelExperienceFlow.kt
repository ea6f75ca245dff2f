package pt.nos.player.ui

import pt.nos.core.domain.getExperience
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel

/**
 * Builds the experience flow for the channel from the bootstrap multi-camera configuration.
 */
internal suspend fun PlayerViewModel.channelExperienceFlow(channel: Channel) =
    this.userDomain.getExperience(
        bootstrapRepository.getMultiCamera(),
        isLinear,
        { resolveChannelAction(this, channel) }
    )
