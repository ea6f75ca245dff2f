package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

/**
 * NodeItemBookmarksMetadataDto is a class that represents the metadata for node item bookmarks.
 *
 * @property utcDateTimeStart is the UTC start date and time
 * @property utcDateTimeEnd is the UTC end date and time
 */
data class NodeItemBookmarksMetadataDto (
    @SerializedName(value = "UtcDateTimeStart")
    var utcDateTimeStart: String?,

    @SerializedName(value = "UtcDateTimeEnd")
    var utcDateTimeEnd: String?
)
