/*
 * Room entity for the bootstrap_search table, holding search settings and the texts shown when a
 * search finds nothing.
 */
package pt.nos.libraries.data_repository.localsource.entities.bootstrap

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * _id defaults to 0 without autoGenerate, so rows built without an explicit id all share key 0.
 */
@Entity(tableName = "bootstrap_search")
data class BootstrapSearch (
    @PrimaryKey val _id: Long = 0,
    val url: String?,
    val minimumChars: Int?,
    val searchDelay: Int?,
    val recentSearches: Int?,
    val bookmarks: Boolean?,
    val priceTag: Boolean?,
    val displayTitle: Boolean?,
    val noResultsTitle: String?,
    val noResultsMessage: String?
)
