package pt.nos.libraries.data_repository.api.dto.nba

import java.io.Serializable

import mc.b_2

/**
 * Implements java.io.Serializable, so every field type, including each NbaSectionDto in sections,
 * must also be serializable.
 */
data class NbaDto(
    @b_2("NbaBookmark") val nbaBookmark: Long?,
    @b_2("PlayNextTimeout") val playNextTimeout: Long?,
    @b_2("NbaBookmarkFromEnd") val nbaBookmarkFromEnd: Long?,
    @b_2("Disclaimer") val disclaimer: String?,
    @b_2("DismissActionName") val dismissActionName: String?,
    @b_2("Sections") val sections: List<NbaSectionDto>
) : Serializable
