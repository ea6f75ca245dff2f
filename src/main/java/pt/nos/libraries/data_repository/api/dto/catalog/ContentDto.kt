package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonName

import pt.nos.libraries.data_repository.api.dto.channels.ChannelDto
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
import pt.nos.libraries.data_repository.enums.ContentType
import pt.nos.libraries.data_repository.enums.DisplayContext

/**
 * Catalog content entry read from PascalCase JSON keys through JsonName. Every field is nullable,
 * so callers must check each before use. Start and end times stay raw UTC strings and are not
 * parsed here. Disclaimer is a single string here, not a ContentDisclaimersDto.
 */
data class ContentDto(
    @JsonName( "ContentId") val contentId: String?,
    @JsonName( "Type") val type: ContentType?,
    @JsonName( "AssetId") val assetId: String?,
    @JsonName("PreviewAssetId") val previewAssetId: String?,
    @JsonName("EndScreenBookmark") val endScreenBookmark: Int?,
    @JsonName( "Metadata") val metadata: ContentMetadataDto?,
    @JsonName( "Images") val images: List<ImageAssetDto>?,
    @JsonName( "Providers") val providers: List<ProviderDto>?,
    @JsonName("OfferInContext") val offerInContext: ProviderOfferingDto?,
    @JsonName( "Actions") val actions: List<ActionDto>?,
    @JsonName( "NextActions") val nextActions: List<ActionDto>?,
    @JsonName( "Disclaimer") val disclaimer: String?,
    @JsonName( "PersonalSettings") val personalSettings: ContentPersonalSettingsDto?,
    @JsonName( "UtcDateTimeStart") val utcDateTimeStart: String?,
    @JsonName( "UtcDateTimeEnd") val utcDateTimeEnd: String?,
    @JsonName( "AiringChannel") val airingChannel: ChannelDto?,
    @JsonName( "Offerings") val offerings: List<VodOfferingDto>?,
    @JsonName( "DisplayContext") val displayContext: DisplayContext?,
    @JsonName( "SeriesId") val seriesId: String?,
)
