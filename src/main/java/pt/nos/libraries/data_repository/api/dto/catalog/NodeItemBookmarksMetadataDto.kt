package pt.nos.libraries.data_repository.api.dto.catalog

import serialization.JsonFieldName

/**
 * NodeItemBookmarksMetadataDto is a class that represents the metadata for node item bookmarks.
 *
 * @property utcDateTimeStart is the UTC start date and time
 * @property utcDateTimeEnd is the UTC end date and time
 */
data class NodeItemBookmarksMetadataDto (
    @JsonFieldName(value = "UtcDateTimeStart")
    var utcDateTimeStart: String?,

    @JsonFieldName(value = "UtcDateTimeEnd")
    var utcDateTimeEnd: String?
)
