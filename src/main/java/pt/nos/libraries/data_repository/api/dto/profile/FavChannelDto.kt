package pt.nos.libraries.data_repository.api.dto.profile

import mc.b_2

/**
 * isFavourite is non-nullable, so each instance needs an explicit true or false, while serviceId
 * may be null.
 */
data class FavChannelDto(
    @b_2("ServiceId")
    val serviceId: String?,
    @b_2("IsFavourite")
    val isFavourite: Boolean
)
