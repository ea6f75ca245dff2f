/*
 * Extension-style helpers over ContentMetadata that check whether the duration, rating, genre and
 * IMDb fields are usable, and turn the genre array into one display string. Each function takes
 * the receiver as its first parameter and rejects a null one through Intrinsics.
 * getAggregatedGenre relies on getGenreCountBasedOnPlatform to cap how many genres it joins.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.content;

import android.content.Context;
import android.support.v4.media.DataClassHelpers;

import com.google.gson.internal.CommonHelpers;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContentMetadataKt {

    /**
     * True only for a non-null duration above zero, so 0 and negative values count as invalid.
     */
    public static final boolean hasValidDuration(ContentMetadata contentMetadata) {
        Intrinsics.checkNotNullParameter(contentMetadata, "<this>");
        return contentMetadata.getDuration() != null && contentMetadata.getDuration().intValue() > 0;
    }

    public static final boolean hasValidRatingDisplay(ContentMetadata contentMetadata) {
        Intrinsics.checkNotNullParameter(contentMetadata, "<this>");
        CharSequence ratingDisplay = contentMetadata.getRatingDisplay();
        // Null and zero-length text both count as absent.
        return !(ratingDisplay == null || ratingDisplay.length() == 0);
    }

    public static final boolean hasValidGenreDisplay(ContentMetadata contentMetadata) {
        Intrinsics.checkNotNullParameter(contentMetadata, "<this>");
        CharSequence genreDisplay = contentMetadata.getGenreDisplay();
        return !(genreDisplay == null || genreDisplay.length() == 0);
    }

    /**
     * Returns null when the array is null or no genre survives filtering, so callers never receive
     * an empty string. Example on a television with ["Drama", "", "Comedy", "Action", "War"]: the
     * empty entry is dropped and the list is cut to the first three, giving "Drama · Comedy ·
     * Action". On other platforms the same input gives "Drama".
     */
    public static final String getAggregatedGenre(ContentMetadata contentMetadata, Context context) {
        Intrinsics.checkNotNullParameter(contentMetadata, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");

        if (contentMetadata.getGenreDisplayArray() == null) return null;
        Iterable genreDisplays = CollectionsKt.toList(contentMetadata.getGenreDisplayArray());
        List nonEmptyGenres = new ArrayList();
        for (Object genre : genreDisplays) {
            // Each entry is cast to String and its length is read, so a null element throws here
            // instead of being skipped.
            if (((String) genre).length() <= 0) continue;
            nonEmptyGenres.add(genre);
        }

        if (nonEmptyGenres.size() > getGenreCountBasedOnPlatform(context)) {
            nonEmptyGenres = nonEmptyGenres.subList(0, getGenreCountBasedOnPlatform(context));
        }
        String aggregatedGenre = "";
        int n = nonEmptyGenres.size();

        // Join the genres with a middle dot separator
        for (int i = 0; i < n; ++i) {
            aggregatedGenre = aggregatedGenre + nonEmptyGenres.get(i);
            // The separator goes after every genre except the last, so there is no trailing dot.
            if (i >= nonEmptyGenres.size() - 1) continue;
            aggregatedGenre = DataClassHelpers.concat(aggregatedGenre, " \u00b7 ");
        }

        return aggregatedGenre.length() != 0 ? aggregatedGenre : null;
    }

    public static final boolean hasValidImdbRating(ContentMetadata contentMetadata) {
        Intrinsics.checkNotNullParameter(contentMetadata, "<this>");
        CharSequence imdbRating = contentMetadata.getImdbRating();
        return !(imdbRating == null || imdbRating.length() == 0);
    }

    /**
     * Three genres when CommonHelpers.isTelevision(context) holds, one otherwise.
     */
    public static final int getGenreCountBasedOnPlatform(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CommonHelpers.isTelevision(context) ? 3 : 1;
    }

}
