package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonName

/**
 * linear and noLinear are separate nullable flags, not one value's opposites.
 */
data class NbaDto(
    @JsonName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,

    @JsonName("display.nba.moment")
    val displayNbaMoment: Boolean?,

    @JsonName("linear")
    val linear: Boolean?,

    @JsonName("no.linear")
    val noLinear: Boolean?
)
