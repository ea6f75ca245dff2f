/*
 * Copies the playback, product and expiration disclaimer fields of a DTO into a new
 * ContentDisclaimers entity with id 0L.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers;

public final class ContentDisclaimersDtoKt {
    public static final ContentDisclaimers toContentDisclaimersEntity(ContentDisclaimersDto contentDto) {
        Intrinsics.checkNotNullParameter(contentDto, "<this>");

        // Values pass through unchanged, nulls included; the order must match the entity
        // constructor.
        ContentDisclaimers contentDisclaimers = new ContentDisclaimers(
                0L,
                contentDto.getPlayback(),
                contentDto.getProduct(),
                contentDto.getExpiration()
        );

        return contentDisclaimers;
    }
}
