/*
 * Flags a ServiceId channel as favourite or not; an absent IsFavourite key reads as false.
 */
package pt.nos.libraries.data_repository.api.dto.profile

import com.google.gson.annotations.SerializedName

data class FavChannelDto(
    @SerializedName("ServiceId")
    val serviceId: String?,
    @SerializedName("IsFavourite")
    val isFavourite: Boolean
)
