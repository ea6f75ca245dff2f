package pt.nos.libraries.data_repository.localsource.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * hlsExcludedModels starts empty, but as a var it can later become null.
 */
@Entity(tableName = "streaming_preference")
data class StreamingPreference(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,
    var hlsExcludedModels: List<String>? = listOf(),
) : Serializable
