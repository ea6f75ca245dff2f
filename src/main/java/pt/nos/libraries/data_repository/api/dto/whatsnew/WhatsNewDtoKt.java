/*
 * Assembles the What's New entity from its DTO, filling defaults so that the id, title, read flag
 * and both note lists are never null, and delegating the lists to WhatsNewReleaseNotesDtoKt and
 * WhatsNewSlideshowNotesDtoKt.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;

import kotlin.collections.EmptyList;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNew;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes;
import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes;

public final class WhatsNewDtoKt {
    public static final WhatsNew toWhatsNewEntity(WhatsNewDto whatsNewDto) {
        Intrinsics.checkNotNullParameter(whatsNewDto, "<this>");
        String releaseNotesId = whatsNewDto.getReleaseNotesId();
        // Without a server id a random UUID is used, so converting the same id-less DTO twice
        // gives two different ids.
        if (releaseNotesId == null) {
            releaseNotesId = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(releaseNotesId, "randomUUID().toString()");
        }
        String releaseNotesTitle = whatsNewDto.getReleaseNotesTitle();
        // The default title is plural only when more than one release note exists: a null list
        // counts as 0, so 0 or 1 notes give "Novidade" and, for example, 3 notes give "Novidades".
        if (releaseNotesTitle == null) {
            List<WhatsNewReleaseNotesDto> releaseNotes = whatsNewDto.getReleaseNotes();
            releaseNotesTitle = (releaseNotes == null ? 0 : releaseNotes.size()) > 1 ? "Novidades" : "Novidade";
        }
        Boolean releaseNotesRead = whatsNewDto.getReleaseNotesRead();
        // A missing read flag counts as unread.
        boolean isReleaseNotesRead = releaseNotesRead == null ? false : releaseNotesRead.booleanValue();
        List<WhatsNewReleaseNotesDto> releaseNotesDtos = whatsNewDto.getReleaseNotes();
        // Both lists start as Kotlin's shared empty list and are replaced only when the DTO holds
        // a list, so a null list from the API becomes empty rather than null.
        List releaseNotesEntities = EmptyList.INSTANCE;
        if (releaseNotesDtos != null) {
            List<WhatsNewReleaseNotes> whatsNewReleaseNotesEntity = WhatsNewReleaseNotesDtoKt.toWhatsNewReleaseNotesEntity(releaseNotesDtos);
            releaseNotesEntities = whatsNewReleaseNotesEntity == null ? EmptyList.INSTANCE : whatsNewReleaseNotesEntity;
        }
        List<WhatsNewSlideshowNotesDto> slideshowNotes = whatsNewDto.getSlideshowNotes();
        List slideshowNotesEntities = EmptyList.INSTANCE;
        if (slideshowNotes != null) {
            List<WhatsNewSlideshowNotes> whatsNewSlideshowNotesEntity = WhatsNewSlideshowNotesDtoKt.toWhatsNewSlideshowNotesEntity(slideshowNotes);
            slideshowNotesEntities = whatsNewSlideshowNotesEntity == null ? EmptyList.INSTANCE : whatsNewSlideshowNotesEntity;
        }
        return new WhatsNew(releaseNotesId, releaseNotesTitle, isReleaseNotesRead, releaseNotesEntities, slideshowNotesEntities);
    }
}
