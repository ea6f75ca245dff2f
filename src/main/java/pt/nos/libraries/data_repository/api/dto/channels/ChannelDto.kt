package pt.nos.libraries.data_repository.api.dto.channels

import pt.nos.libraries.data_repository.enums.QualityVersion
import serialization.JsonName

/**
 * Each JsonName gives the PascalCase key the field is read from; the key PersonalSettings maps to
 * channelPersonalSettings, whose name differs. Position is the only field declared non-nullable;
 * every other field may be null.
 */
data class ChannelDto(
    @field:JsonName("ServiceId") val serviceId: String?,
    @field:JsonName("AssetId") val assetId: String?,
    @field:JsonName("Name") val name: String?,
    @field:JsonName("ChannelId") val channelId: String?,
    @field:JsonName("Position") val position: Int,
    @field:JsonName("Images") val images: List<ImageAssetDto>?,
    @field:JsonName("IsOnline") val isOnline: Boolean?,
    @field:JsonName("Rating") val rating: Int?,
    @field:JsonName("RatingDisplay") val ratingDisplay: String?,
    @field:JsonName("QualityVersion") val qualityVersion: QualityVersion?,
    @field:JsonName("PersonalSettings") val channelPersonalSettings: ChannelPersonalSettingsDto?,
    @field:JsonName("DvbLocator") val dvbLocator: String?,
    @field:JsonName("TrayItemsLink") val trayItemsLink: String?,
    @field:JsonName("IsWatchTogetherEnabled") val isWatchTogetherEnabled: Boolean?,
    @field:JsonName("StreamingActionsLink") val streamingActionsLink: String?
)
