package pt.nos.libraries.data_repository.domain

import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.repositories.VideoPathRepository

class VttThumbnailsUseCase(
    private val videoPathRepository: VideoPathRepository
) {

    /**
     * The URL, null included, is passed to the repository unchecked.
     */
    suspend fun getVttThumbnails(vttUrl: String?): RepoResult<String> {
        return videoPathRepository.getVttThumbnails(vttUrl)
    }

}
