/*
 * Converts a list of release note DTOs into entities one by one, keeping their order and attaching
 * each note's icon when it has one.
 */
package pt.nos.libraries.data_repository.api.dto.whatsnew;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.whatsnew.WhatsNewReleaseNotes;

public final class WhatsNewReleaseNotesDtoKt {
    public static final List<WhatsNewReleaseNotes> toWhatsNewReleaseNotesEntity(List<WhatsNewReleaseNotesDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presized to the input's size; the result has exactly one entity per DTO, and an empty
        // input gives an empty list.
        ArrayList<WhatsNewReleaseNotes> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (WhatsNewReleaseNotesDto whatsNewReleaseNotesDto : list) {
            WhatsNewIconDto icon = whatsNewReleaseNotesDto.getIcon();
            // Title, overview and order are copied unchanged, and a missing icon stays null rather
            // than getting a default.
            arrayList.add(new WhatsNewReleaseNotes(0L, whatsNewReleaseNotesDto.getTitle(), whatsNewReleaseNotesDto.getOverview(), whatsNewReleaseNotesDto.getOrder(), icon == null ? null : WhatsNewIconDtoKt.toWhatsNewIconEntity(icon)));
        }
        return arrayList;
    }
}
