/*
 * Room row of a content item's titles, season, episode, duration, ratings, adult flag, genres and
 * release year, all nullable and Serializable.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The List<String> genreDisplayArray needs a registered Room type converter to be stored; _id at 0
 * gets a generated key.
 */
@Entity(tableName = "content_metadata")
data class ContentMetadata(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    val title: String?,

    val subTitle: String?,

    val originalTitle: String?,

    val season: Int?,

    val episode: Int?,

    val duration: Int?,

    val description: String?,

    val imdbRating: String?,

    val rating: Long?,

    val ratingDisplay: String?,

    val isAdult: String?,

    val genreDisplay: String?,

    val genreDisplayArray: List<String>?,

    val releaseYear: String?
): Serializable
