/*
 * Holds multi-camera settings from bootstrap JSON: a close timeout and a first-frame delay, both
 * in milliseconds, and flags under the linear and no.linear keys.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class MultiCameraDto(
    @SerializedName("close.experience.after.ms")
    val closeExperienceAfter: Long?,

    @SerializedName("delay.after.first.frame.ms")
    val delayAfterFirstFrameMs: Long?,

    @SerializedName("linear")
    val linear: Boolean?,

    @SerializedName("no.linear")
    val noLinear: Boolean?
)
