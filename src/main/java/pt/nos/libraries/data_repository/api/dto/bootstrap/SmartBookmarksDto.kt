/*
 * Gson reads separate nullable flags for linear and non-linear content, plus a delay in
 * milliseconds counted after the first frame.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class SmartBookmarksDto(
    @SerializedName("linear") val linear: Boolean?,
    @SerializedName("no.linear") val noLinear: Boolean?,
    @SerializedName("delay.after.first.frame.ms") val delayAfterFirstFrameMs: Int?,
)
