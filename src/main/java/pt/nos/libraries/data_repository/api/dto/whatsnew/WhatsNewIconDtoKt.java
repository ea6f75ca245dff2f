/*
 * Copies a release note icon's type and URL into a WhatsNewIcon entity with 0 as its leading long;
 * WhatsNewReleaseNotesDtoKt calls it only for notes that have an icon.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewIcon;

public final class WhatsNewIconDtoKt {
    public static final WhatsNewIcon toWhatsNewIconEntity(WhatsNewIconDto whatsNewIconDto) {
        Intrinsics.checkNotNullParameter(whatsNewIconDto, "<this>");
        return new WhatsNewIcon(0L, whatsNewIconDto.getType(), whatsNewIconDto.getUrl());
    }
}
