/*
 * Converts image asset DTOs into ImageAsset entities, either one at a time or as a list. The list
 * form calls the single form for each element and keeps the input order.
 */
package pt.nos.libraries.data_repository.api.dto.channels;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;

import kotlin.collections.CollectionsKt;

public final class ImageAssetDtoKt {
    public static final ImageAsset toImageAssetEntity(ImageAssetDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        long id = 0L;
        String url = dto.getUrl();
        // A null url or palette becomes an empty string, so the entity always holds non-null
        // values for both; the image id and type are passed through as they are.
        if (url == null) {
            url = "";
        }

        String palette = dto.getPalette();
        if (palette == null) {
            palette = "";
        }

        return new ImageAsset(0L, dto.getImageId(), dto.getType(), url, palette);
    }

    public static final List<ImageAsset> toListImageAssetEntity(List<ImageAssetDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<ImageAssetDto> source = list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();

        ImageAssetDto dto;
        Object item;
        while (iterator.hasNext()) {
            item = iterator.next();
            dto = (ImageAssetDto) item;
            // A null element is kept as a null entry rather than skipped or rejected, so the
            // output always has the input's size: two DTOs and one null give three entries.
            item = dto != null ? toImageAssetEntity(dto) : null;
            destination.add(item);
        }

        return (List) destination;
    }
}
