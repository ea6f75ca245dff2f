/*
 * Builds LeanbackHomeScreenChannel entities from channel DTOs, carrying over the identity, display
 * text, intent and logo URIs, the programs URL, both refresh rates, the live-programs value and
 * the default flag of each item.
 */
package pt.nos.libraries.data_repository.api.dto.leanbackhomescreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.leanbackhomescreen.LeanbackHomeScreenChannel;

import kotlin.collections.CollectionsKt;

public final class LeanbackHomeScreenChannelDtoKt {
    public static final List<LeanbackHomeScreenChannel> toEntity(List<LeanbackHomeScreenChannelDto> list) {
        // Rejects a null list with an exception before any element is read.
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The list is sized to the input up front, since every DTO yields exactly one entity and
        // none are skipped.
        ArrayList<LeanbackHomeScreenChannel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LeanbackHomeScreenChannelDto leanbackHomeScreenChannelDto : list) {
            // Argument order must match the entity constructor; browsable and non-browsable
            // refresh rates sit next to each other, so swapping them would still compile.
            arrayList.add(new LeanbackHomeScreenChannel(0L, leanbackHomeScreenChannelDto.getChannelId(), leanbackHomeScreenChannelDto.getDisplayName(), leanbackHomeScreenChannelDto.getDescription(), leanbackHomeScreenChannelDto.getAppLinkIntentUri(), leanbackHomeScreenChannelDto.getLogoUri(), leanbackHomeScreenChannelDto.getProgramsUrl(), leanbackHomeScreenChannelDto.getRefreshRateBrowsable(), leanbackHomeScreenChannelDto.getRefreshRateNonBrowsable(), leanbackHomeScreenChannelDto.getLivePrograms(), leanbackHomeScreenChannelDto.isDefault()));
        }
        return arrayList;
    }
}
