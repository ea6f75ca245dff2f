/*
 * Room row in table "channel_guide_schedule" holding one channel's list of contents for the day
 * named by startOfDayDate, with a ttl and the channel's serviceId kept as its own column.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content

@Entity(tableName = "channel_guide_schedule")
data class ChannelGuideSchedule(

    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val serviceId: String,

    val channel: Channel,

    val startOfDayDate: String,

    val contents: List<Content>,

    val ttl: Long
) : Serializable {
    /**
     * Takes serviceId from the channel; it must be non-null, or this throws.
     */
    constructor(channel: Channel, startOfDayDate: String, contents: List<Content>, ttl: Long) : this(
        serviceId = channel.serviceId!!, // TODO: Review this (!!).
        channel = channel,
        startOfDayDate = startOfDayDate,
        contents = contents,
        ttl = ttl
    )
}
