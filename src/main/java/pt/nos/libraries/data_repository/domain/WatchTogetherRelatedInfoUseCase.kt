/*
 * Handles watch-together rooms through WatchTogetherRepository, adding the current profile's
 * nickname and avatar image URL when a room is created or joined. Each of those values becomes an
 * empty string when the profile, or any step on its path, is null. Room info and the share link go
 * to the repository with no profile lookup.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.localsource.entities.watchtogether.WatchTogetherResponse
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.interfaces.WatchTogetherRepository

class WatchTogetherRelatedInfoUseCase(
    private val watchTogetherRepository: WatchTogetherRepository,
    private val profileRepository: ProfileRepository
) {

    /**
     * The room name may be null and is passed on unchecked, like the roomId in joinRoom.
     */
    suspend fun createRoom(roomName: String?): RepoResult<WatchTogetherResponse> {
        val profile = profileRepository.getCurrentProfileOrNull()
        val nickName = profile?.nickname ?: ""
        val avatar = profile?.avatar?.image?.url ?: ""
        return watchTogetherRepository.createRoom(
            roomName,
            nickName,
            avatar
        )
    }

    /**
     * Returns null both when the repository has no response and when the response has no share
     * link.
     */
    suspend fun getRoomShareLink(): String? {
        return watchTogetherRepository.getWatchTogetherResponse()?.shareLink
    }

    suspend fun joinRoom(roomId: String?): RepoResult<WatchTogetherResponse> {
        val profile = profileRepository.getCurrentProfileOrNull()
        val nickName = profile?.nickname ?: ""
        val avatar = profile?.avatar?.image?.url ?: ""
        return watchTogetherRepository.joinRoom(
            roomId,
            nickName,
            avatar
        )
    }

    /**
     * Only the room id is sent here, and a null id is passed on as is.
     */
    suspend fun getRoomInfo(roomId: String?): RepoResult<WatchTogetherResponse> {
        return watchTogetherRepository.getRoomInfo(roomId)
    }

}
