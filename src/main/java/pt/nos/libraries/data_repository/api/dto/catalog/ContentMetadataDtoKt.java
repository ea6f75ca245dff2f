/*
 * Copies a content metadata DTO into a ContentMetadata entity with id 0L. It passes through the
 * titles, season, episode, duration, description, ratings, the adult flag, the genre display text
 * and array, and the release year.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;

public final class ContentMetadataDtoKt {
    public static final ContentMetadata toContentMetadataEntity(ContentMetadataDto contentDto) {
        Intrinsics.checkNotNullParameter(contentDto, "<this>");

        // No value is converted or defaulted here, so nulls and the DTO's own units for duration
        // carry over unchanged. The arguments are positional, so the order must match the entity
        // constructor.
        ContentMetadata contentMetadata = new ContentMetadata(
                0L,
                contentDto.getTitle(),
                contentDto.getSubTitle(),
                contentDto.getOriginalTitle(),
                contentDto.getSeason(),
                contentDto.getEpisode(),
                contentDto.getDuration(),
                contentDto.getDescription(),
                contentDto.getImdbRating(),
                contentDto.getRating(),
                contentDto.getRatingDisplay(),
                contentDto.isAdult(),
                contentDto.getGenreDisplay(),
                contentDto.getGenreDisplayArray(),
                contentDto.getReleaseYear()
        );

        return contentMetadata;
    }
}
