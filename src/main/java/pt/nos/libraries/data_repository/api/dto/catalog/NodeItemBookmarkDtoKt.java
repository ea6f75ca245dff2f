/*
 * Converts a list of bookmark transfer objects into NodeItemBookmark entities, one entity per
 * input element and in the same order. Each bookmark's images go through ImageAssetDtoKt and its
 * football metadata through NodeItemBookmarkFootballMetadataDtoKt, and each is converted only when
 * the DTO has it.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import pt.nos.libraries.data_repository.enums.NodeItemBookmarkType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemBookmark;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemBookmarkFootballMetadata;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;

import kotlin.collections.CollectionsKt;

public final class NodeItemBookmarkDtoKt {

    public static final List<NodeItemBookmark> toBookmarksEntityList(List<NodeItemBookmarkDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<NodeItemBookmarkDto> source = list;
        // Because the source is a List, the capacity always equals its size; the 10 is only the
        // fallback for iterables that are not collections.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));

        for (Object item : source) {
            NodeItemBookmarkDto dto = (NodeItemBookmarkDto) item;
            String title = dto.getTitle();
            String subTitle = dto.getSubTitle();
            NodeItemBookmarkType type = dto.getType();
            List imageDtos = dto.getImages();
            List images = imageDtos != null ? ImageAssetDtoKt.toListImageAssetEntity(imageDtos) : null;
            // A missing image list becomes Kotlin's shared empty list instead of null, so every
            // bookmark entity gets a non-null image list, while a present list of three DTOs gives
            // three entries.
            if (images == null) {
                images = EmptyList.INSTANCE;
            }

            String utcDateTimeStart = dto.getUtcDateTimeStart();
            String utcDateTimeEnd = dto.getUtcDateTimeEnd();
            Long startTimeSeconds = dto.getStartTimeSeconds();
            Long endTimeSeconds = dto.getEndTimeSeconds();
            NodeItemBookmarkFootballMetadataDto footballMetadata = dto.getFootballMetadata();
            NodeItemBookmarkFootballMetadata metadata = footballMetadata != null ? NodeItemBookmarkFootballMetadataDtoKt.toNodeItemBookmarkFootballMetadataEntity(footballMetadata) : null;
            // Every entity gets id 0 and a trailing false flag, whatever the DTO holds; all other
            // fields are copied from the DTO unchanged.
            NodeItemBookmark bookmark = new NodeItemBookmark(0L, title, type, subTitle, images, utcDateTimeStart, utcDateTimeEnd, startTimeSeconds, endTimeSeconds, metadata, false);
            destination.add(bookmark);
        }

        return (List) destination;
    }
}
