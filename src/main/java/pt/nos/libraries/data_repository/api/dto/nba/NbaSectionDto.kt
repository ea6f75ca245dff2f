package pt.nos.libraries.data_repository.api.dto.nba

import java.io.Serializable

import mc.b_2

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

/**
 * Every field may be null except subNodeItems, which is a non-null list; a section with no items
 * still needs an empty list.
 */
data class NbaSectionDto(
    @b_2("Type") val type: Int?,
    @b_2("SectionId") val sectionId: String?,
    @b_2("Title") val title: String?,
    @b_2("ActionName") val actionName: String?,
    @b_2("StreamIfPlayable") val streamIfPlayable: Boolean?,
    @b_2("DismissEnabled") val dismissEnabled: Boolean?,
    @b_2("SubNodeItems") val subNodeItems: List<NodeItemDto>
) : Serializable
