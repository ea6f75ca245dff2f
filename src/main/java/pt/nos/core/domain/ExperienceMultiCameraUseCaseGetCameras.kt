/*
 * Fetches a channel's cameras by delegating to the channels repository.
 */
package pt.nos.core.domain

suspend fun ExperienceMultiCameraUseCase.getCameras(channelId: String) =
    channelsRepository.getChannelCameras(channelId)
