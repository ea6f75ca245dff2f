/*
 * Describes one section inside an Nba, with nullable type, ids, texts and flags plus a non-null
 * NodeItem list; being Serializable lets a serialized Nba carry its sections.
 */
package pt.nos.libraries.data_repository.localsource.entities.nba

import pt.nos.libraries.data_repository.enums.NbaSectionType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import java.io.Serializable

data class NbaSection(
    val type: NbaSectionType?,
    val sectionId: String?,
    val title: String?,
    val actionName: String?,
    val streamIfPlayable: Boolean?,
    val dismissEnabled: Boolean?,
    val subNodeItems: List<NodeItem>
) : Serializable
