/*
 * Room entity keeping only a channel name under a generated key.
 */
package pt.nos.libraries.data_repository.localsource.entities.channels

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An _id of 0 marks the row as new, so Room assigns its key.
 */
@Entity(tableName = "channel_small")
data class ChannelSmall(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val name: String
)
