/*
 * Converts a list of provider DTOs into Provider entities in the same order. Images are delegated
 * to ImageAssetDtoKt and metadata to ProviderMetadataDtoKt, and each nested part is converted only
 * when the DTO has it.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;
import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.ProviderMetadata;

import kotlin.collections.CollectionsKt;

public final class ProviderDtoKt {

    public static final List<Provider> toProviderEntityList(List<ProviderDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<ProviderDto> source = list;
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        Iterator iterator = source.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            ProviderDto dto = (ProviderDto) item;
            List imageDtos = dto.getImages();
            // Unlike the bookmark mapping, a missing image list stays null here instead of
            // becoming an empty list.
            List images = imageDtos != null ? ImageAssetDtoKt.toListImageAssetEntity(imageDtos) : null;
            ProviderMetadataDto metadataDto = dto.getMetadata();
            ProviderMetadata metadata = metadataDto != null ? ProviderMetadataDtoKt.toProviderMetadataEntity(metadataDto) : null;

            // Every provider gets id 0, and the provider id and name are passed straight through
            // from the DTO without checks or defaults.
            Provider provider = new Provider(0L, dto.getProviderId(), dto.getName(), images, metadata);

            destination.add(provider);
        }

        return (List) destination;
    }
}
