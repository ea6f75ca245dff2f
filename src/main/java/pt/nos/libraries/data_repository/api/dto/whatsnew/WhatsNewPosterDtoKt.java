/*
 * Turns a slideshow poster DTO into a WhatsNewPoster entity with 0 as its leading long, called
 * from WhatsNewSlideshowNotesDtoKt only when a poster exists.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewPoster;

public final class WhatsNewPosterDtoKt {
    public static final WhatsNewPoster toWhatsNewPosterEntity(WhatsNewPosterDto whatsNewPosterDto) {
        Intrinsics.checkNotNullParameter(whatsNewPosterDto, "<this>");
        // The DTO's raw type is looked up through ImageAssetType's companion, so the entity stores
        // an ImageAssetType rather than the raw value.
        return new WhatsNewPoster(0L, ImageAssetType.Companion.getValue(whatsNewPosterDto.getType()), whatsNewPosterDto.getUrl());
    }
}
