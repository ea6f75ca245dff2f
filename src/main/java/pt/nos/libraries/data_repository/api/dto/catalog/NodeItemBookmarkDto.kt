package pt.nos.libraries.data_repository.api.dto.catalog

import serialization.JsonFieldName
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
import pt.nos.libraries.data_repository.enums.NodeItemBookmarkType

/**
 * NodeItemBookmarkDto is a class that represents a bookmark for a node item.
 *
 * @property title is the title of the bookmark
 * @property subTitle is the subtitle of the bookmark
 * @property type is the type of the bookmark
 * @property images is a list of images for the bookmark
 * @property footballMetadata is the metadata for the football event
 * @see pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
 * @see NodeItemBookmarkFootballMetadataDto
 * @see NodeItemBookmarkType
 */
data class NodeItemBookmarkDto(
    @JsonFieldName("Title")
    var title: String?,

    @JsonFieldName("SubTitle")
    var subTitle: String?,

    @JsonFieldName("Type")
    var type: NodeItemBookmarkType?,

    @JsonFieldName("Images")
    var images: List<ImageAssetDto>?,

    @JsonFieldName("UtcDateTimeStart")
    var utcDateTimeStart: String?,

    @JsonFieldName("UtcDateTimeEnd")
    var utcDateTimeEnd: String?,

    @JsonFieldName("StartTimeSeconds")
    var startTimeSeconds: Long?,

    @JsonFieldName("EndTimeSeconds")
    var endTimeSeconds: Long?,

    @JsonFieldName("FootballMetadata")
    var footballMetadata: NodeItemBookmarkFootballMetadataDto?
)
