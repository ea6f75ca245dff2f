/*
 * Maps an NbaSectionDto to an NbaSection entity. It converts the numeric type to an
 * NbaSectionType, copies the text and flag fields unchanged, and maps each sub node item with
 * toNodeItemEntity, keeping their order.
 */
package pt.nos.libraries.data_repository.mappers.nba;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDto;
import pt.nos.libraries.data_repository.api.dto.catalog.NodeItemDtoKt;
import pt.nos.libraries.data_repository.api.dto.nba.NbaSectionDto;
import pt.nos.libraries.data_repository.enums.NbaSectionType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.nba.NbaSection;

import kotlin.collections.CollectionsKt;

public final class NbaSectionMapperKt {
    public static final NbaSection toNbaSection(NbaSectionDto nbaSectionDto) {
        Intrinsics.checkNotNullParameter(nbaSectionDto, "<this>");
        Number type = nbaSectionDto.getType();
        // The type is narrowed with intValue, so a fractional value is truncated before lookup
        // (2.7 becomes 2). A missing type leaves the section type null.
        NbaSectionType sectionType = type != null ? NbaSectionType.Companion.valueOfOrNull(type.intValue()) : null;
        String sectionId = nbaSectionDto.getSectionId();
        String title = nbaSectionDto.getTitle();
        String actionName = nbaSectionDto.getActionName();
        Boolean streamIfPlayable = nbaSectionDto.getStreamIfPlayable();
        Boolean dismissEnabled = nbaSectionDto.getDismissEnabled();
        Iterable subNodeItems = nbaSectionDto.getSubNodeItems();
        // Capacity uses the size when subNodeItems is a Collection, otherwise 10. A null
        // subNodeItems would fail in the loop below.
        ArrayList<NodeItem> nodeItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(subNodeItems, 10));
        for (NodeItemDto nodeItemDto : (Iterable<NodeItemDto>) subNodeItems) {
            // Items are added in source order, so the entity keeps the order of the DTO's sub node
            // items.
            nodeItems.add(NodeItemDtoKt.toNodeItemEntity(nodeItemDto));
        }
        return new NbaSection(sectionType, sectionId, title, actionName, streamIfPlayable, dismissEnabled, nodeItems);
    }
}
