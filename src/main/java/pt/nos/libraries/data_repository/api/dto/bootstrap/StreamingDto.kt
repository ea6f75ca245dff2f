package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonFieldName

data class StreamingDto(
    @JsonFieldName("format")
    val format: String?,
    @JsonFieldName("widevine")
    val widevine: WidevineDto?,
    @JsonFieldName("aes")
    val aes: AesDto?,
    @JsonFieldName("chromecast")
    val chromecast: ChromecastDto?,
    @JsonFieldName("dash.live.offset")
    val dashLiveOffset: Long?,
    @JsonFieldName("wt")
    val wt: WtDto?,
)
