/*
 * Models the streaming part of a bootstrap JSON payload, grouping format, DRM, Chromecast and wt
 * settings into nested objects.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Dotted keys such as dash.live.offset map onto camelCase properties through SerializedName.
 */
data class StreamingDto(
    @SerializedName("format")
    val format: String?,
    @SerializedName("widevine")
    val widevine: WidevineDto?,
    @SerializedName("aes")
    val aes: AesDto?,
    @SerializedName("chromecast")
    val chromecast: ChromecastDto?,
    @SerializedName("dash.live.offset")
    val dashLiveOffset: Long?,
    @SerializedName("wt")
    val wt: WtDto?,
)
