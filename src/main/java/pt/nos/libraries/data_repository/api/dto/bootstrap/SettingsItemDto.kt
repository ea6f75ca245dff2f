package pt.nos.libraries.data_repository.api.dto.bootstrap

import mc.b_2

/**
 * Recursive: subitems nest further items to any depth, and null subitems differ from an empty
 * list.
 */
data class SettingsItemDto(
    @b_2("id") val id: String?,
    @b_2("title") val title: String?,
    @b_2("theme") val theme: String?,
    @b_2("subitems") val subitems: List<SettingsItemDto>?
)
