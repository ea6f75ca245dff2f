/*
 * Room row wrapping one optional channel, with no profile column, keyed by a generated id.
 */
package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import pt.nos.libraries.data_repository.localsource.entities.channels.Channel
import java.io.Serializable

@Entity(tableName = "guide_selector_channel")
data class GuideSelectorChannel (
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val channel: Channel? = null
    ): Serializable {

    /**
     * Takes a non-null channel and passes 0 so Room generates _id.
     */
    constructor(channel: Channel) : this(0, channel)
}
