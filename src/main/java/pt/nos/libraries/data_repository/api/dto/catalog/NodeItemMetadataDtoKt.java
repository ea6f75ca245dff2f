/*
 * Builds a NodeItemMetadata entity with id 0 from either of two DTO shapes. Plain node metadata
 * supplies its start and end dates, and bookmark metadata supplies its UTC start and end date-time
 * strings; both fill the same two entity fields.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemMetadata;

public final class NodeItemMetadataDtoKt {
    public static final NodeItemMetadata toNodeItemMetadataEntity(NodeItemMetadataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new NodeItemMetadata(0L, dto.getStartDate(), dto.getEndDate());
    }

    public static final NodeItemMetadata toNodeItemMetadataEntity(NodeItemBookmarksMetadataDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        return new NodeItemMetadata(0L, dto.getUtcDateTimeStart(), dto.getUtcDateTimeEnd());
    }
}
