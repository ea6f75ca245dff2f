package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonName

/**
 * closeExperienceAfter is in milliseconds, per its key, even though its name lacks an Ms suffix.
 */
data class MultiCameraDto(
    @JsonName("close.experience.after.ms")
    val closeExperienceAfter: Long?,

    @JsonName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,

    @JsonName("linear")
    val linear: Boolean?,

    @JsonName("no.linear")
    val noLinear: Boolean?
)
