/*
 * Request body for joining an existing room by its room id, carrying the joiner's display name and
 * image URL.
 */
package pt.nos.libraries.data_repository.api.dto.watchtogether

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class WatchTogetherJoinRequestDto(
    @SerializedName("NosRoomId") val nosRoomId: String,
    @SerializedName("ParticipantName") val participantName: String,
    @SerializedName("ParticipantImageUrl") val participantImageUrl: String
) : Serializable
