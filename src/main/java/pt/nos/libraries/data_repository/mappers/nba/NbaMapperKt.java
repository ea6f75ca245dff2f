/*
 * Maps an NbaDto to the Nba entity. It turns the second counts into Duration values with their own
 * rules for missing or out-of-range numbers, copies the text fields, and maps every section
 * through toNbaSection in order.
 */
package pt.nos.libraries.data_repository.mappers.nba;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.threeten.bp.Duration;

import pt.nos.libraries.data_repository.api.dto.nba.NbaDto;
import pt.nos.libraries.data_repository.api.dto.nba.NbaSectionDto;
import pt.nos.libraries.data_repository.localsource.entities.nba.Nba;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;

import kotlin.collections.CollectionsKt;

public final class NbaMapperKt {
    public static final Nba toNba(NbaDto nbaDto) {
        Intrinsics.checkNotNullParameter(nbaDto, "<this>");
        Long nbaBookmark = nbaDto.getNbaBookmark();
        // A null or non-positive bookmark means no bookmark. For example, 0 gives null and 90
        // gives 90 seconds.
        Duration bookmarkDuration = (nbaBookmark == null || nbaBookmark.longValue() <= 0) ? null : Duration.ofSeconds(nbaDto.getNbaBookmark().longValue());
        Long playNextTimeout = nbaDto.getPlayNextTimeout();
        // Unlike the bookmark, a missing or non-positive timeout falls back to 10 seconds. For
        // example, -5 gives 10 s and 15 gives 15 s.
        Duration playNextDuration = (playNextTimeout == null || playNextTimeout.longValue() <= 0) ? Duration.ofSeconds(10L) : Duration.ofSeconds(nbaDto.getPlayNextTimeout().longValue());
        Long nbaBookmarkFromEnd = nbaDto.getNbaBookmarkFromEnd();
        // Here only negative values become null, so 0 is kept as a zero Duration, unlike the
        // bookmark rule above.
        Duration bookmarkFromEndDuration = (nbaBookmarkFromEnd == null || nbaBookmarkFromEnd.longValue() < 0) ? null : Duration.ofSeconds(nbaDto.getNbaBookmarkFromEnd().longValue());
        String disclaimer = nbaDto.getDisclaimer();
        String dismissActionName = nbaDto.getDismissActionName();
        Iterable sections = nbaDto.getSections();
        // The list is presized to the collection's size, or to 10 when sections is not a
        // Collection. sections must be non-null because the loop iterates it directly.
        ArrayList<NbaSection> nbaSections = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sections, 10));
        for (NbaSectionDto sectionDto : (Iterable<NbaSectionDto>) sections) {
            nbaSections.add(NbaSectionMapperKt.toNbaSection(sectionDto));
        }
        return new Nba(bookmarkDuration, playNextDuration, bookmarkFromEndDuration, disclaimer, dismissActionName, nbaSections);
    }
}
