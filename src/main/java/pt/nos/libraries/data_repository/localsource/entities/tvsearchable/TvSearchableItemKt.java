/*
 * Turns catalog node items and search DTOs into TvSearchableItem records for a given search
 * keyword, one at a time or as lists. Both single-item converters take the record's integer id
 * from the hash of keyword, underscore and title, copy text fields directly, run the image URL
 * through Mage and parse the year leniently. The list functions convert element by element,
 * keeping the input's order and size. The NodeItem path requires a Mage, while the DTO path
 * accepts a null Mage and then leaves the image URL null.
 */
package pt.nos.libraries.data_repository.localsource.entities.tvsearchable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.tvsearchable.TvSearchableItemDto;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemDetailExtensionsKt;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content;
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.ContentMetadata;
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset;
import pt.nos.libraries.data_repository.utils.Mage;

import kotlin.collections.CollectionsKt;

public final class TvSearchableItemKt {
    public static final TvSearchableItem toTvSearchableItem(NodeItem nodeItem, String searchKeyword, Mage mage) {
        String url;
        ContentMetadata metadata;
        ContentMetadata descriptionMetadata;
        ContentMetadata durationMetadata;
        Integer duration;
        Intrinsics.checkNotNullParameter(nodeItem, "<this>");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(mage, "mage");
        // The id depends only on keyword and title: searching "news" with a title "Evening" hashes
        // the string news_Evening, so two items with the same title under the same keyword share
        // an id.
        int hashCode = (searchKeyword + "_" + nodeItem.getTitle()).hashCode();
        String nodeItemId = nodeItem.getNodeItemId();
        String title = nodeItem.getTitle();
        Content content = nodeItem.getContent();
        String releaseYear = null;
        // The description comes from the content metadata and is null when either the content or
        // its metadata is absent.
        String description = (content == null || (descriptionMetadata = content.getMetadata()) == null) ? null : descriptionMetadata.getDescription();
        ImageAsset detailImageBgUrl = NodeItemDetailExtensionsKt.getDetailImageBgUrl(nodeItem);
        // Falls back to the empty string when there is no detail background image or its URL is
        // null. The image is always treated as a VOD cover.
        if (detailImageBgUrl == null || (url = detailImageBgUrl.getUrl()) == null) {
            url = "";
        }
        String urlWithProfile = mage.getUrlWithProfile(url, ImageAssetType.VOD_COVER.INSTANCE, false, true);
        Content releaseContent = nodeItem.getContent();
        // An empty or non-numeric release year gives null.
        // A missing year gives null as well.
        Integer year = (releaseContent == null || (metadata = releaseContent.getMetadata()) == null || (releaseYear = metadata.getReleaseYear()) == null) ? null : StringsKt.toIntOrNull(releaseYear);
        Content durationContent = nodeItem.getContent();
        // Duration is given in minutes and defaults to one minute
        long durationInMillis = ((durationContent == null || (durationMetadata = durationContent.getMetadata()) == null || (duration = durationMetadata.getDuration()) == null) ? 1 : duration.intValue()) * 60000;
        return new TvSearchableItem(hashCode, searchKeyword, nodeItemId, title, description, urlWithProfile, year, durationInMillis, nodeItem.getSortOrder());
    }

    public static final List<TvSearchableItem> toTvSearchableItemList(List<NodeItem> list, String searchKeyword, Mage mage) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        Intrinsics.checkNotNullParameter(mage, "mage");
        List<NodeItem> nodeItems = list;
        // The input list's size is used as the initial capacity, because the input is a
        // Collection.
        ArrayList<TvSearchableItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nodeItems, 10));
        for (NodeItem nodeItem : nodeItems) {
            arrayList.add(toTvSearchableItem(nodeItem, searchKeyword, mage));
        }
        return arrayList;
    }

    /**
     * Here mage is not null-checked and is passed on to each conversion as given.
     */
    public static final List<TvSearchableItem> toTvSearchableItemListFromDto(List<TvSearchableItemDto> list, String searchKeyword, Mage mage) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        List<TvSearchableItemDto> dtos = list;
        ArrayList<TvSearchableItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dtos, 10));
        for (TvSearchableItemDto tvSearchableItemDto : dtos) {
            arrayList.add(toTvSearchableItem(tvSearchableItemDto, searchKeyword, mage));
        }
        return arrayList;
    }

    public static final TvSearchableItem toTvSearchableItem(TvSearchableItemDto tvSearchableItemDto, String searchKeyword, Mage mage) {
        String url;
        String urlWithProfile;
        Intrinsics.checkNotNullParameter(tvSearchableItemDto, "<this>");
        Intrinsics.checkNotNullParameter(searchKeyword, "searchKeyword");
        // Uses the same id scheme as the NodeItem converter, so a DTO and a node item with the
        // same keyword and title get the same id.
        int hashCode = (searchKeyword + "_" + tvSearchableItemDto.getTitle()).hashCode();
        String itemId = tvSearchableItemDto.getItemId();
        String title = tvSearchableItemDto.getTitle();
        String description = tvSearchableItemDto.getDescription();
        if (mage != null) {
            ImageAssetDto image = tvSearchableItemDto.getImage();
            if (image == null || (url = image.getUrl()) == null) {
                url = "";
            }
            ImageAssetType.Companion companion = ImageAssetType.Companion;
            ImageAssetDto typeImage = tvSearchableItemDto.getImage();
            // The DTO image's own type code picks the asset type. An absent image, or a code with
            // no matching type, falls back to VOD_COVER.
            ImageAssetType imageType = companion.getValue(typeImage != null ? typeImage.getType() : null);
            if (imageType == null) {
                imageType = ImageAssetType.VOD_COVER.INSTANCE;
            }
            urlWithProfile = mage.getUrlWithProfile(url, imageType, false, true);
        } else {
            urlWithProfile = null;
        }
        String productionYear = tvSearchableItemDto.getProductionYear();
        // Duration is passed through unchanged, with no minute conversion as in the NodeItem path,
        // and a production year that does not parse gives null.
        return new TvSearchableItem(hashCode, searchKeyword, itemId, title, description, urlWithProfile, productionYear != null ? StringsKt.toIntOrNull(productionYear) : null, tvSearchableItemDto.getDuration(), tvSearchableItemDto.getSortOrder());
    }
}
