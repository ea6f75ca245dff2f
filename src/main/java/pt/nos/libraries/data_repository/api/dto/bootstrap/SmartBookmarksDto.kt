package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Each value is nullable, so null must be handled apart from false or zero.
 */
data class SmartBookmarksDto(
    @b_2("linear") val linear: Boolean?,
    @b_2("no.linear") val noLinear: Boolean?,
    @b_2("delay.after.first.frame.ms") val delayAfterFirstFrameMs: Int?,
)
