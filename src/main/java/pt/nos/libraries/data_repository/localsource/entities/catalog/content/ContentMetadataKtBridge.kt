@file:JvmName("ContentMetadataKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import android.content.Context

// Extension form of the static helpers in ContentMetadataKt.java, the way the Kotlin callers use them.

fun ContentMetadata.hasValidDuration() = ContentMetadataKt.hasValidDuration(this)
fun ContentMetadata.hasValidRatingDisplay() = ContentMetadataKt.hasValidRatingDisplay(this)
fun ContentMetadata.hasValidGenreDisplay() = ContentMetadataKt.hasValidGenreDisplay(this)
fun ContentMetadata.getAggregatedGenre(context: Context?) = ContentMetadataKt.getAggregatedGenre(this, context)
fun ContentMetadata.hasValidImdbRating() = ContentMetadataKt.hasValidImdbRating(this)
