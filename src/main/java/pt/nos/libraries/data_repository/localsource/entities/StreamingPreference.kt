package pt.nos.libraries.data_repository.localsource.entities

import java.io.Serializable

/**
 * hlsExcludedModels starts empty, but as a var it can later become null.
 */
data class StreamingPreference(
    val _id: Long = 0,
    var hlsExcludedModels: List<String>? = listOf(),
) : Serializable
