package pt.nos.libraries.data_repository.localsource.entities

import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import java.io.Serializable

data class GuideSelectorChannel (
    val _id: Long = 0,
    val channel: Channel? = null
    ): Serializable {

    /**
     * Accepts only a non-null Channel; _id is always 0 here.
     */
    constructor(channel: Channel) : this(0, channel)
}
