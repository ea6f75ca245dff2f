/*
 * Gson model nested under VideoPathDto.metadata, mapping AssetId, Service and AppReq to nullable
 * strings.
 */
package pt.nos.libraries.data_repository.api.dto.videopath

import com.google.gson.annotations.SerializedName

data class VideoPathMetadataDto(
    @SerializedName("AssetId")
    val assetId: String?,
    @SerializedName("Service")
    val service: String?,
    @SerializedName("AppReq")
    val appReq: String?,
)
