/*
 * Request body that opens a shared viewing session for one asset, sending the creator's display
 * name and image URL.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class WatchTogetherCreateRequestDto(
    @SerializedName("AssetId") val assetId: String,
    @SerializedName("ParticipantName") val participantName: String,
    @SerializedName("ParticipantImageUrl") val participantImageUrl: String
) : Serializable
