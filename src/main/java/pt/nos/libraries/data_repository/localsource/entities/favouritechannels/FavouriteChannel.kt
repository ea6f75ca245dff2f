package pt.nos.libraries.data_repository.localsource.entities.favouritechannels

/**
 * Equality includes _id, so matching service and profile pairs with different ids compare unequal.
 */
data class FavouriteChannel(
    val _id: Long = 0,
    val serviceId: String?,
    val profileId: String?
)
