package pt.nos.libraries.data_repository.api.dto.bootstrap

import json.JsonFieldName

/**
 * Both the lists and their elements are nullable, so skip null entries as well as absent lists.
 */
data class UiDto(
    @JsonFieldName("start.menu.item.id")
    val startMenuItemId: String?,
    @JsonFieldName("menu.items")
    val menuItems: List<MenuItemDto?>?,
    @JsonFieldName("search")
    val search: SearchDto?,
    @JsonFieldName("search.criterias")
    val searchCriterias: List<SearchCriteriaDto?>?,
    @JsonFieldName("settings.items")
    val settingsItems: List<SettingsItemDto?>?,
)
