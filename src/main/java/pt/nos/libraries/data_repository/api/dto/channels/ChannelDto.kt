package pt.nos.libraries.data_repository.api.dto.channels

import pt.nos.libraries.data_repository.enums.QualityVersion
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the PascalCase key the field is read from; the key PersonalSettings maps to
 * channelPersonalSettings, whose name differs. Position is the only field declared non-nullable;
 * every other field may be null.
 */
data class ChannelDto(
    @field:SerializedName("ServiceId") val serviceId: String?,
    @field:SerializedName("AssetId") val assetId: String?,
    @field:SerializedName("Name") val name: String?,
    @field:SerializedName("ChannelId") val channelId: String?,
    @field:SerializedName("Position") val position: Int,
    @field:SerializedName("Images") val images: List<ImageAssetDto>?,
    @field:SerializedName("IsOnline") val isOnline: Boolean?,
    @field:SerializedName("Rating") val rating: Int?,
    @field:SerializedName("RatingDisplay") val ratingDisplay: String?,
    @field:SerializedName("QualityVersion") val qualityVersion: QualityVersion?,
    @field:SerializedName("PersonalSettings") val channelPersonalSettings: ChannelPersonalSettingsDto?,
    @field:SerializedName("DvbLocator") val dvbLocator: String?,
    @field:SerializedName("TrayItemsLink") val trayItemsLink: String?,
    @field:SerializedName("IsWatchTogetherEnabled") val isWatchTogetherEnabled: Boolean?,
    @field:SerializedName("StreamingActionsLink") val streamingActionsLink: String?
)
