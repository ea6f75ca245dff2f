/*
 * Holds a node item's StartDate and EndDate JSON fields as unparsed, nullable strings.
 */
package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

data class NodeItemMetadataDto(
    @SerializedName("StartDate")
    var startDate: String?,
    @SerializedName("EndDate")
    var endDate: String?
)
