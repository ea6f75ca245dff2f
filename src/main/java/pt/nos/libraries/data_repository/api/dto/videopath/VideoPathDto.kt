/*
 * Gson model that maps PascalCase JSON keys onto nullable properties; the Metadata key holds a
 * nested VideoPathMetadataDto and LicenseProvider is read into LicenseProviderType.
 */
package pt.nos.libraries.data_repository.api.dto.videopath

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.enums.LicenseProviderType

/**
 * Every property is a nullable val, so callers must null-check each one, because Gson leaves a
 * property null when its key is missing.
 */
data class VideoPathDto(
    @SerializedName("Path")
    val path: String?,
    @SerializedName("Offset")
    val offset: Float?,
    @SerializedName("SessionId")
    val sessionId: String?,
    @SerializedName("Type")
    val type: Int?,
    @SerializedName("Metadata")
    val metadata: VideoPathMetadataDto?,
    @SerializedName("LicenseProvider")
    val licenseProvider: LicenseProviderType?,
    @SerializedName("ClmToken")
    val clmToken: String?,
    @SerializedName("SessionControl")
    val sessionControl: Boolean?,
    @SerializedName("CcurStartTime")
    val ccurStartTime: Int?,
    @SerializedName("CcurEndTime")
    val ccurEndTime: Int?,
    @SerializedName("ThumbnailsUrl")
    val thumbnailsUrl: String?
)
