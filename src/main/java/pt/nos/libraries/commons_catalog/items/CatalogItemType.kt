/*
 * Enumerates the view kinds a catalog node maps to, plus error and placeholder values.
 */
package pt.nos.libraries.commons_catalog.items

enum class CatalogItemType {
    ERROR,
    VIEW_TYPE_EPG,
    VIEW_TYPE_VOD,
    VIEW_TYPE_EPG_CATEGORY,
    VIEW_TYPE_VOD_CATEGORY,
    VIEW_TYPE_SERIES_SEASON_EPG,
    VIEW_TYPE_SERIES_SEASON_VOD,
    VIEW_TYPE_PERSON,
    PLACEHOLDER
}
