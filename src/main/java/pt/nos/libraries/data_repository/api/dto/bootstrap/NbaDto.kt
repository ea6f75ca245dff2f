/*
 * Holds bootstrap settings: a first-frame delay in milliseconds, a display.nba.moment flag, and
 * flags under the linear and no.linear keys.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class NbaDto(
    @SerializedName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,

    @SerializedName("display.nba.moment")
    val displayNbaMoment: Boolean?,

    @SerializedName("linear")
    val linear: Boolean?,

    @SerializedName("no.linear")
    val noLinear: Boolean?
)
