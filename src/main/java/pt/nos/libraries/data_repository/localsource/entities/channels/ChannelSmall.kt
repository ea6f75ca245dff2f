package pt.nos.libraries.data_repository.localsource.entities.channels

/**
 * Holds only _id and name; _id defaults to 0 when omitted.
 */
data class ChannelSmall(
    val _id: Long = 0,
    val name: String
)
