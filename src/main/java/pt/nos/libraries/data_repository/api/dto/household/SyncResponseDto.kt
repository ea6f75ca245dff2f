package pt.nos.libraries.data_repository.api.dto.household

import mc.JsonName
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

/**
 * Every field is nullable. The Watching* fields and the nested watching object are held
 * separately, so filling one does not fill the other.
 */
data class SyncResponseDto(
    @field:JsonName("IsConnected")
    val isConnected: Boolean?,
    @field:JsonName("WatchingChannelId")
    val watchingChannelId: String?,
    @field:JsonName("WatchingNodeItemId")
    val watchingNodeItemId: String?,
    @field:JsonName("WatchingContentType")
    val watchingContentType: Long?,

    @field:JsonName("StartWatching")
    val startWatching: String?,
    @field:JsonName("StartOffset")
    val startOffset: Long?,

    @field:JsonName("NodeItems")
    val nodeItems: List<NodeItemDto>?,

    @field:JsonName("Watching")
    val watching: WatchingDto?
)
