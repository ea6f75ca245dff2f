/*
 * Carries a sync reply as Gson parses it: connection state, flat watching identifiers, a start
 * time and offset, a list of catalog node items, and a nested WatchingDto with more detail.
 */
package pt.nos.libraries.data_repository.api.dto.household

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

/**
 * Every field is nullable, so absent keys stay null, and startWatching is kept as a raw string
 * rather than parsed into a time.
 */
data class SyncResponseDto(
    @field:SerializedName("IsConnected")
    val isConnected: Boolean?,
    @field:SerializedName("WatchingChannelId")
    val watchingChannelId: String?,
    @field:SerializedName("WatchingNodeItemId")
    val watchingNodeItemId: String?,
    @field:SerializedName("WatchingContentType")
    val watchingContentType: Long?,

    @field:SerializedName("StartWatching")
    val startWatching: String?,
    @field:SerializedName("StartOffset")
    val startOffset: Long?,

    @field:SerializedName("NodeItems")
    val nodeItems: List<NodeItemDto>?,

    @field:SerializedName("Watching")
    val watching: WatchingDto?
)
