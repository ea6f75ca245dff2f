/*
 * Pairs a service id with a favourite flag under the JSON keys ServiceId and IsFavourite, and
 * implements Serializable for Java serialization.
 */
package pt.nos.libraries.data_repository.api.dto.channels

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UpdateFavouritesDto(
    @SerializedName("ServiceId") val serviceId: String?,
    @SerializedName("IsFavourite") val isFavourite: Boolean?
) : Serializable
