/*
 * Converts a list of slideshow note DTOs into entities in the same order, mapping each note's
 * optional poster and its tag through their own converters.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewSlideshowNotes;

public final class WhatsNewSlideshowNotesDtoKt {
    public static final List<WhatsNewSlideshowNotes> toWhatsNewSlideshowNotesEntity(List<WhatsNewSlideshowNotesDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presized to the input's size, with one entity produced per DTO and an empty input giving
        // an empty list.
        ArrayList<WhatsNewSlideshowNotes> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WhatsNewSlideshowNotesDto whatsNewSlideshowNotesDto : list) {
            WhatsNewPosterDto poster = whatsNewSlideshowNotesDto.getPoster();
            // Unlike the poster, the tag goes to WhatsNewTagDtoKt.toEntity even when null, because
            // that method substitutes a default tag; every slideshow entity therefore has a tag,
            // while a missing poster stays null.
            arrayList.add(new WhatsNewSlideshowNotes(0L, whatsNewSlideshowNotesDto.getTitle(), whatsNewSlideshowNotesDto.getDescription(), whatsNewSlideshowNotesDto.getOrder(), poster == null ? null : WhatsNewPosterDtoKt.toWhatsNewPosterEntity(poster), WhatsNewTagDtoKt.toEntity(whatsNewSlideshowNotesDto.getTag())));
        }
        return arrayList;
    }
}
