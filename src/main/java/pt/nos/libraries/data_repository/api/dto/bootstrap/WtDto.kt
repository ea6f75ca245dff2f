/*
 * Models the wt settings nested in StreamingDto: url, section deeplink, content-type flags, stream
 * options, and live offset, announce interval and sync tolerance as longs.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle any key that the payload leaves out.
 */
data class WtDto(
    @SerializedName("url")
    val url: String?,
    @SerializedName("linear")
    val linear: Boolean?,
    @SerializedName("no.linear")
    val noLinear: Boolean?,
    @SerializedName("section.deeplink")
    val sectionDeeplink: String?,
    @SerializedName("live.offset")
    val liveOffset: Long?,
    @SerializedName("adaptive.stream")
    val adaptiveStream: Boolean?,
    @SerializedName("dynacast")
    val dynacast: Boolean?,
    @SerializedName("simulcast")
    val simulcast: Boolean?,
    @SerializedName("announce.interval")
    val announceInterval: Long?,
    @SerializedName("sync.tolerance")
    val syncTolerance: Long?,
)
