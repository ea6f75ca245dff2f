/*
 * Forwards a thumbnail track URL to the video path repository and returns the repository's result
 * unchanged.
 */
package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.VideoPathRepository

class VttThumbnailsUseCase(
    private val videoPathRepository: VideoPathRepository
) {

    /**
     * A null URL throws NullPointerException before any request.
     */
    suspend fun getVttThumbnails(vttUrl: String?): RepoResult<String?> {
        return videoPathRepository.getVttThumbnails(vttUrl!!)
    }

}
