/*
 * Room row in table "channel_live_content" pairing a channel with its current content, which may
 * be null and can be replaced.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

@Entity(tableName = "channel_live_content")
data class ChannelLiveContent(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val serviceId: String,

    val channel: Channel,

    var content: Content?

) : Serializable {
    /**
     * Copies serviceId from the channel, which must be non-null, or this throws.
     */
    constructor(channel: Channel, content: Content?) : this(
        serviceId = channel.serviceId!!,
        channel = channel,
        content = content
    )
}
