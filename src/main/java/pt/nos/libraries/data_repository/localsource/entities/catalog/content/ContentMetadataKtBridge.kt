@file:JvmName("ContentMetadataKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.content

import android.content.Context

// Extension form of the static helpers in ContentMetadataKt.java, the way the Kotlin callers use them.

fun ContentMetadata.hasValidDuration() = ContentMetadataKt.hasValidDuration(this)
fun hasValidDuration(p0: ContentMetadata?) = ContentMetadataKt.hasValidDuration(p0)
fun ContentMetadata.hasValidRatingDisplay() = ContentMetadataKt.hasValidRatingDisplay(this)
fun hasValidRatingDisplay(p0: ContentMetadata?) = ContentMetadataKt.hasValidRatingDisplay(p0)
fun ContentMetadata.hasValidGenreDisplay() = ContentMetadataKt.hasValidGenreDisplay(this)
fun hasValidGenreDisplay(p0: ContentMetadata?) = ContentMetadataKt.hasValidGenreDisplay(p0)
fun ContentMetadata.getAggregatedGenre(p1: Context?) = ContentMetadataKt.getAggregatedGenre(this, p1)
fun getAggregatedGenre(p0: ContentMetadata?, p1: Context?) = ContentMetadataKt.getAggregatedGenre(p0, p1)
fun ContentMetadata.hasValidImdbRating() = ContentMetadataKt.hasValidImdbRating(this)
fun hasValidImdbRating(p0: ContentMetadata?) = ContentMetadataKt.hasValidImdbRating(p0)
fun Context.getGenreCountBasedOnPlatform() = ContentMetadataKt.getGenreCountBasedOnPlatform(this)
fun getGenreCountBasedOnPlatform(p0: Context?) = ContentMetadataKt.getGenreCountBasedOnPlatform(p0)
