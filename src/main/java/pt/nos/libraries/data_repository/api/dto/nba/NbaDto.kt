/*
 * Holds a response that Gson fills from capitalised JSON keys: bookmark, timeout, disclaimer and
 * dismiss fields plus a list of NbaSectionDto sections, with Serializable allowing Java
 * serialization.
 */
package pt.nos.libraries.data_repository.api.dto.nba

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class NbaDto(
    @SerializedName("NbaBookmark") val nbaBookmark: Long?,
    @SerializedName("PlayNextTimeout") val playNextTimeout: Long?,
    @SerializedName("NbaBookmarkFromEnd") val nbaBookmarkFromEnd: Long?,
    @SerializedName("Disclaimer") val disclaimer: String?,
    @SerializedName("DismissActionName") val dismissActionName: String?,
    @SerializedName("Sections") val sections: List<NbaSectionDto>
) : Serializable
