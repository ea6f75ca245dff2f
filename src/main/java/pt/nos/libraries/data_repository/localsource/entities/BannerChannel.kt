package pt.nos.libraries.data_repository.localsource.entities

import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import java.io.Serializable

data class BannerChannel (
    val _id: Long = 0,
    val profileId: String,
    val channelLiveContent: ChannelLiveContent? = null
    ): Serializable {

    /**
     * Lets callers pass profileId first, without an id. _id is always set to 0 here.
     */
    constructor(profileId: String, channelLiveContent: ChannelLiveContent?) : this(0, profileId, channelLiveContent)
}
