package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonFieldName

/**
 * Any flag or the millisecond delay may be null when its key is absent.
 */
data class VideoThumbnailsDto(
    @JsonFieldName("linear")
    val linear: Boolean?,
    @JsonFieldName("no.linear")
    val noLinear: Boolean?,
    @JsonFieldName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,
)
