package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
import pt.nos.libraries.data_repository.enums.NodeItemBookmarkFootballEventType

/**
 * NodeItemBookmarkFootballMetadataDto is a class that represents metadata for a football event bookmark.
 *
 * @property eventType is the type of the event
 * @property eventName is the name of the event
 * @property matchTime is the time of the match when the event happens
 * @property teamName is the name of the team that is involved in the event
 * @property teamImage is the image of the team that is involved in the event
 * @property playerName is the name of the player that is involved in the event
 * @property playerImage is the image of the player that is involved in the event
 * @property additionalPlayerName is the name of the additional player that is involved in the event
 * @property additionalPlayerImage is the image of the additional player that is involved in the event
 *
 * @see NodeItemBookmarkFootballEventType
 * @see pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
 */
data class NodeItemBookmarkFootballMetadataDto(
    @SerializedName("EventType")
    var eventType: NodeItemBookmarkFootballEventType?,

    @SerializedName("EventName")
    var eventName: String?,

    @SerializedName("MatchTime")
    var matchTime: String?,

    @SerializedName("TeamName")
    var teamName: String?,

    @SerializedName("TeamImage")
    var teamImage: ImageAssetDto?,

    @SerializedName("PlayerName")
    var playerName: String?,

    @SerializedName("PlayerImage")
    var playerImage: ImageAssetDto?,

    @SerializedName("AdditionalPlayerName")
    var additionalPlayerName: String?,

    @SerializedName("AdditionalPlayerImage")
    var additionalPlayerImage: ImageAssetDto?
)
