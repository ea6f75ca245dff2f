/*
 * Groups a video path, bootstrap streaming info and a Long bookmark update rate into one immutable
 * value.
 */
package pt.nos.libraries.data_repository.domain.models

import pt.nos.libraries.data_repository.localsource.entities.videopath.VideoPath

data class VideoPathWithDrm(
    val videoPath: VideoPath,
    val bootstrapStreamingInfo: BootstrapStreamingInfo,
    val bookmarkUpdateRate: Long,
)
