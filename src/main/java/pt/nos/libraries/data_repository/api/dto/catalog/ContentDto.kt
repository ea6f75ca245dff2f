package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.api.dto.channels.ChannelDto
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.DisplayContext

/**
 * Catalog content entry read from PascalCase JSON keys through SerializedName. Every field is nullable,
 * so callers must check each before use. Start and end times stay raw UTC strings and are not
 * parsed here. Disclaimer is a single string here, not a ContentDisclaimersDto.
 */
data class ContentDto(
    @SerializedName( "ContentId") val contentId: String?,
    @SerializedName( "Type") val type: ContentType?,
    @SerializedName( "AssetId") val assetId: String?,
    @SerializedName("PreviewAssetId") val previewAssetId: String?,
    @SerializedName("EndScreenBookmark") val endScreenBookmark: Int?,
    @SerializedName( "Metadata") val metadata: ContentMetadataDto?,
    @SerializedName( "Images") val images: List<ImageAssetDto>?,
    @SerializedName( "Providers") val providers: List<ProviderDto>?,
    @SerializedName("OfferInContext") val offerInContext: ProviderOfferingDto?,
    @SerializedName( "Actions") val actions: List<ActionDto>?,
    @SerializedName( "NextActions") val nextActions: List<ActionDto>?,
    @SerializedName( "Disclaimer") val disclaimer: String?,
    @SerializedName( "PersonalSettings") val personalSettings: ContentPersonalSettingsDto?,
    @SerializedName( "UtcDateTimeStart") val utcDateTimeStart: String?,
    @SerializedName( "UtcDateTimeEnd") val utcDateTimeEnd: String?,
    @SerializedName( "AiringChannel") val airingChannel: ChannelDto?,
    @SerializedName( "Offerings") val offerings: List<VodOfferingDto>?,
    @SerializedName( "DisplayContext") val displayContext: DisplayContext?,
    @SerializedName( "SeriesId") val seriesId: String?,
)
