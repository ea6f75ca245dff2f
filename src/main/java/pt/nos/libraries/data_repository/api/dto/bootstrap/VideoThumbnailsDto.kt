/*
 * Holds thumbnail flags for linear and non-linear content plus a delay in milliseconds, read from
 * dotted JSON keys.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class VideoThumbnailsDto(
    @SerializedName("linear")
    val linear: Boolean?,
    @SerializedName("no.linear")
    val noLinear: Boolean?,
    @SerializedName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,
)
