/*
 * One node of a settings tree read from JSON; because subitems holds the same type, Gson parses
 * nesting of any depth, and the list is null when the key is absent.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

data class SettingsItemDto(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("theme") val theme: String?,
    @SerializedName("subitems") val subitems: List<SettingsItemDto>?
)
