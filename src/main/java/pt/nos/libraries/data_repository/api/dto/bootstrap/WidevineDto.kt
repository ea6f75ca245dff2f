package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonFieldName

/**
 * Either provider block, or both, may be null in the payload.
 */
data class WidevineDto(
    @JsonFieldName("drmtoday")
    val drmToday: DrmTodayDto?,
    @JsonFieldName("dorsafen")
    val dorsafen: DorsafenDto?,
)
