package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonKey

/**
 * Both dates stay as raw strings; no parsing or validation happens here.
 */
data class NodeItemMetadataDto(
    @JsonKey("StartDate")
    var startDate: String?,
    @JsonKey("EndDate")
    var endDate: String?
)
