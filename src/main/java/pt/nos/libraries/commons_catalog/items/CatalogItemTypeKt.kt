/*
 * Maps a catalog node to one view kind by testing node predicates in a fixed order and returning
 * the first match, with the EPG category kind as fallback.
 */
package pt.nos.libraries.commons_catalog.items

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.isEPG
import pt.nos.libraries.data_repository.localsource.entities.catalog.isContent
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPerson
import pt.nos.libraries.data_repository.localsource.entities.catalog.isPlaceHolder
import pt.nos.libraries.data_repository.localsource.entities.catalog.isSeriesSeason
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVODCategory
import pt.nos.libraries.data_repository.localsource.entities.catalog.isVODSeriesSeason
import pt.nos.libraries.data_repository.localsource.entities.catalog.withFollowedPeople

/**
 * Extension function that returns the catalog item type of the node.
 * Content nodes map to VIEW_TYPE_EPG or VIEW_TYPE_VOD; other nodes are checked
 * in order and fall back to VIEW_TYPE_EPG_CATEGORY.
 */
fun NodeItem.getCatalogItemType(): CatalogItemType {
    return when {
        isContent() -> {
            // Relies on content being set whenever isContent() is true; if it is null, the
            // double-bang throws.
            if (content!!.isEPG()) {
                CatalogItemType.VIEW_TYPE_EPG
            } else {
                CatalogItemType.VIEW_TYPE_VOD
            }
        }

        // When several predicates match, the earliest branch wins, so placeholders take priority
        // over person, season and category checks.
        isPlaceHolder() -> {
            CatalogItemType.PLACEHOLDER
        }

        isPerson() -> {
            CatalogItemType.VIEW_TYPE_PERSON
        }

        // The VOD season check precedes the general season check, so a VOD season never becomes an
        // EPG season.
        isVODSeriesSeason() -> {
            CatalogItemType.VIEW_TYPE_SERIES_SEASON_VOD
        }

        isVODCategory() -> {
            CatalogItemType.VIEW_TYPE_VOD_CATEGORY
        }

        isSeriesSeason() -> {
            CatalogItemType.VIEW_TYPE_SERIES_SEASON_EPG
        }

        withFollowedPeople() -> {
            CatalogItemType.VIEW_TYPE_VOD_CATEGORY
        }

        else -> {
            CatalogItemType.VIEW_TYPE_EPG_CATEGORY
        }
    }
}
