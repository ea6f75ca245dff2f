/*
 * Room row pairing a profile id with optional live channel content, keyed by a generated id.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.localsource.entities.channels.ChannelLiveContent
import java.io.Serializable

@Entity(tableName = "banner_channel")
data class BannerChannel (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val profileId: String,
    val channelLiveContent: ChannelLiveContent? = null
    ): Serializable {

    /**
     * Passing 0 leaves _id unset, so Room generates the key on insert.
     */
    constructor(profileId: String, channelLiveContent: ChannelLiveContent?) : this(0, profileId, channelLiveContent)
}
