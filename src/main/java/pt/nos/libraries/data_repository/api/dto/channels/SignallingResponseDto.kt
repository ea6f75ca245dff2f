/*
 * Holds a network id; with no SerializedName, Gson matches the JSON key networkId by property
 * name.
 */
package pt.nos.libraries.data_repository.api.dto.channels

data class SignallingResponseDto(
        val networkId: String?
)
