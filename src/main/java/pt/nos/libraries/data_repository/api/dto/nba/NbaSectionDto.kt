/*
 * Describes one entry of NbaDto's sections: Gson maps its capitalised JSON keys onto type,
 * identifiers, labels and two flags, while SubNodeItems carries catalog NodeItemDto entries listed
 * under it.
 */
package pt.nos.libraries.data_repository.api.dto.nba

import java.io.Serializable

import com.google.gson.annotations.SerializedName

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto

data class NbaSectionDto(
    @SerializedName("Type") val type: Int?,
    @SerializedName("SectionId") val sectionId: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("ActionName") val actionName: String?,
    @SerializedName("StreamIfPlayable") val streamIfPlayable: Boolean?,
    @SerializedName("DismissEnabled") val dismissEnabled: Boolean?,
    @SerializedName("SubNodeItems") val subNodeItems: List<NodeItemDto>
) : Serializable
