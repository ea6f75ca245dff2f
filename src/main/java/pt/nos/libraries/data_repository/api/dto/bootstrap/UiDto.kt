/*
 * Models the UI part of a bootstrap JSON payload: a start menu item id plus menu, search,
 * search-criteria and settings entries.
 */
package pt.nos.libraries.data_repository.api.dto.bootstrap

import com.google.gson.annotations.SerializedName

/**
 * Both the lists and their elements are nullable, so callers must handle null entries.
 */
data class UiDto(
    @SerializedName("start.menu.item.id")
    val startMenuItemId: String?,
    @SerializedName("menu.items")
    val menuItems: List<MenuItemDto?>?,
    @SerializedName("search")
    val search: SearchDto?,
    @SerializedName("search.criterias")
    val searchCriterias: List<SearchCriteriaDto?>?,
    @SerializedName("settings.items")
    val settingsItems: List<SettingsItemDto?>?,
)
