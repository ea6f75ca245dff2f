/*
 * Room row for a channel in table "channel", also Serializable, holding its identifiers, display
 * data, images, quality and personal settings; nearly every field is nullable and _id defaults to
 * 0 so Room generates the key on insert.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.enums.QualityVersion
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

@Entity(tableName = "channel")
data class Channel(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val serviceId: String?,

    val assetId: String?,

    val name: String?,

    val channelId: String?,

    val position: Int,

    val images: List<ImageAsset>?,

    val isOnline: Boolean?,

    val rating: Int?,

    val ratingDisplay: String?,

    val qualityVersion: QualityVersion?,

    val channelPersonalSettings: ChannelPersonalSettings?,

    val dvbLocator: String?,

    val trayItemsLink: String?,

    val isWatchTogetherEnabled: Boolean?,

    val streamingActionsLink: String?,
): Serializable {
    /**
     * Builds a minimal channel from only its service and asset ids, with position 0, isOnline
     * true, isWatchTogetherEnabled false and every other field null.
     */
    constructor(
        serviceId: String,
        assetId: String
    ) : this(
        serviceId = serviceId,
        assetId = assetId,
        position = 0,
        name = null,
        channelId = null,
        images = null,
        isOnline = true,
        rating = null,
        ratingDisplay = null,
        qualityVersion = null,
        channelPersonalSettings = null,
        dvbLocator = null,
        trayItemsLink = null,
        isWatchTogetherEnabled = false,
        streamingActionsLink = null
    )
}
