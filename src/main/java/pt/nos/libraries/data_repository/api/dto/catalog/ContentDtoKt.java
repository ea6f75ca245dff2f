/*
 * Converts catalog content DTOs into Content entities. Each entity is built from the content's own
 * fields plus nested mappers for metadata, images, providers, the offer in context, actions, next
 * actions, personal settings, the airing channel and VOD offerings. toContentEntity maps one item,
 * and toContentEntityList repeats the same constructor call inline for every element, so a change
 * to one must be copied to the other. The two private helpers map image and offering lists element
 * by element. Nested parts that are null stay null, and a missing display context becomes CHILD.
 */
package pt.nos.libraries.data_repository.api.dto.catalog;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.ChannelDtoKt;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.enums.DisplayContext;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;

import kotlin.collections.CollectionsKt;

public final class ContentDtoKt {
    /**
     * Returns a new entity with id 0L; the content, asset, preview asset and series ids from the
     * DTO are copied as given.
     */
    public static final Content toContentEntity(ContentDto contentDto) {
        Intrinsics.checkNotNullParameter(contentDto, "<this>");

        // Nested DTOs are converted only when non-null, so an absent section becomes null rather
        // than an empty value. Actions and next actions share ActionDtoKt's list mapper. When the
        // display context is null, CHILD is used, so that field of the entity is never null.
        Content content = new Content(
                0L,
                contentDto.getContentId(),
                contentDto.getType(),
                contentDto.getAssetId(),
                contentDto.getPreviewAssetId(),
                contentDto.getEndScreenBookmark(),
                contentDto.getMetadata() != null ? ContentMetadataDtoKt.toContentMetadataEntity(contentDto.getMetadata()) : null,
                contentDto.getImages() != null ?  mapToImageAssetEntity(contentDto.getImages()) : null,
                contentDto.getProviders() != null ? ProviderDtoKt.toProviderEntityList(contentDto.getProviders()) : null,
                contentDto.getOfferInContext() != null ? ProviderOfferingDtoKt.toProviderOfferingEntity(contentDto.getOfferInContext()) : null,
                contentDto.getActions() != null ? ActionDtoKt.toActionEntityList(contentDto.getActions()) : null,
                contentDto.getNextActions() != null ? ActionDtoKt.toActionEntityList(contentDto.getNextActions()) : null,
                contentDto.getDisclaimer(),
                contentDto.getPersonalSettings() != null ? ContentPersonalSettingsDtoKt.toContentPersonalSettingsEntity(contentDto.getPersonalSettings()) : null,
                contentDto.getUtcDateTimeStart(),
                contentDto.getUtcDateTimeEnd(),
                contentDto.getAiringChannel() != null ? ChannelDtoKt.toChannelEntity(contentDto.getAiringChannel()) : null,
                contentDto.getOfferings() != null ? mapToVodOfferingEntity(contentDto.getOfferings()) : null,
                contentDto.getDisplayContext() != null ? contentDto.getDisplayContext() : DisplayContext.CHILD,
                contentDto.getSeriesId()
        );

        return content;
    }

    /**
     * Maps image DTOs in iteration order through ImageAssetDtoKt. The capacity is the size for a
     * Collection, or 10 for any other Iterable. The raw List return type leaves element types
     * unchecked at compile time.
     */
    private static List mapToImageAssetEntity(Iterable<ImageAssetDto> collection) {
        List images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

        for (ImageAssetDto item : collection) {
            images.add(ImageAssetDtoKt.toImageAssetEntity(item));
        }

        return images;
    }

    /**
     * Maps VOD offering DTOs in iteration order through VodOfferingDtoKt, with the same sizing
     * rule and raw List return as the image helper.
     */
    private static List mapToVodOfferingEntity(Iterable<VodOfferingDto> collection) {
        List vodOfferings = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection, 10));

        for (VodOfferingDto item : collection) {
            vodOfferings.add(VodOfferingDtoKt.toVodOfferingEntity(item));
        }

        return vodOfferings;
    }

    /**
     * Produces one Content per DTO in input order, using exactly the field mapping of
     * toContentEntity.
     */
    public static final List<Content> toContentEntityList(List<ContentDto> contentDto) {
        Intrinsics.checkNotNullParameter(contentDto, "<this>");

        List<Content> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(contentDto, 10));

        for (ContentDto item : contentDto) {
            // Uses the same defaults as the single-item mapper: nested parts that are null stay
            // null, and display context falls back to CHILD.
            Content content = new Content(
                    0L,
                    item.getContentId(),
                    item.getType(),
                    item.getAssetId(),
                    item.getPreviewAssetId(),
                    item.getEndScreenBookmark(),
                    item.getMetadata() != null ? ContentMetadataDtoKt.toContentMetadataEntity(item.getMetadata()) : null,
                    item.getImages() != null ?  mapToImageAssetEntity(item.getImages()) : null,
                    item.getProviders() != null ? ProviderDtoKt.toProviderEntityList(item.getProviders()) : null,
                    item.getOfferInContext() != null ? ProviderOfferingDtoKt.toProviderOfferingEntity(item.getOfferInContext()) : null,
                    item.getActions() != null ? ActionDtoKt.toActionEntityList(item.getActions()) : null,
                    item.getNextActions() != null ? ActionDtoKt.toActionEntityList(item.getNextActions()) : null,
                    item.getDisclaimer(),
                    item.getPersonalSettings() != null ? ContentPersonalSettingsDtoKt.toContentPersonalSettingsEntity(item.getPersonalSettings()) : null,
                    item.getUtcDateTimeStart(),
                    item.getUtcDateTimeEnd(),
                    item.getAiringChannel() != null ? ChannelDtoKt.toChannelEntity(item.getAiringChannel()) : null,
                    item.getOfferings() != null ? mapToVodOfferingEntity(item.getOfferings()) : null,
                    item.getDisplayContext() != null ? item.getDisplayContext() : DisplayContext.CHILD,
                    item.getSeriesId()
            );

            collection.add(content);
        }

        return collection;
    }
}
