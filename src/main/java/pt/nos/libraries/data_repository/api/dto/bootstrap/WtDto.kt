package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonFieldName

data class WtDto(
    @JsonFieldName("url")
    val url: String?,
    @JsonFieldName("linear")
    val linear: Boolean?,
    @JsonFieldName("no.linear")
    val noLinear: Boolean?,
    @JsonFieldName("section.deeplink")
    val sectionDeeplink: String?,
    @JsonFieldName("live.offset")
    val liveOffset: Long?,
    @JsonFieldName("adaptive.stream")
    val adaptiveStream: Boolean?,
    @JsonFieldName("dynacast")
    val dynacast: Boolean?,
    @JsonFieldName("simulcast")
    val simulcast: Boolean?,
    @JsonFieldName("announce.interval")
    val announceInterval: Long?,
    @JsonFieldName("sync.tolerance")
    val syncTolerance: Long?,
)
