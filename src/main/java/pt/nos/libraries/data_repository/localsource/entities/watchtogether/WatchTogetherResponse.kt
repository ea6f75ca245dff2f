/*
 * Room entity storing a watch-together response in the watch_together_response table; every data
 * field is nullable.
 */
package pt.nos.libraries.data_repository.localsource.entities.watchtogether

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * _id defaults to 0, so Room assigns the key itself on insert.
 */
@Entity(tableName = "watch_together_response")
data class WatchTogetherResponse(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    val token: String?,
    val shareLink: String?,
    val roomId: String?,
    val assetId: String?,
    val streamType: String?,
    val maxParticipants: Int?
) : Serializable
