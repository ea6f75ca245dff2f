package pt.nos.libraries.data_repository.api.dto.catalog;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentDisclaimers;

public final class ContentDisclaimersDtoKt {
    public static final ContentDisclaimers toContentDisclaimersEntity(ContentDisclaimersDto contentDto) {
        g_2.k(contentDto, "<this>");

        // Playback, product and expiration are copied as is, so absent values stay null.
        ContentDisclaimers contentDisclaimers = new ContentDisclaimers(
                0L,
                contentDto.getPlayback(),
                contentDto.getProduct(),
                contentDto.getExpiration(),
                1,
                null
        );

        return contentDisclaimers;
    }
}
