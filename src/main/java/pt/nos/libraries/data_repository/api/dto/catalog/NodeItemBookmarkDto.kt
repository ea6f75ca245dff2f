package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName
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
    @SerializedName("Title")
    var title: String?,

    @SerializedName("SubTitle")
    var subTitle: String?,

    @SerializedName("Type")
    var type: NodeItemBookmarkType?,

    @SerializedName("Images")
    var images: List<ImageAssetDto>?,

    @SerializedName("UtcDateTimeStart")
    var utcDateTimeStart: String?,

    @SerializedName("UtcDateTimeEnd")
    var utcDateTimeEnd: String?,

    @SerializedName("StartTimeSeconds")
    var startTimeSeconds: Long?,

    @SerializedName("EndTimeSeconds")
    var endTimeSeconds: Long?,

    @SerializedName("FootballMetadata")
    var footballMetadata: NodeItemBookmarkFootballMetadataDto?
)
