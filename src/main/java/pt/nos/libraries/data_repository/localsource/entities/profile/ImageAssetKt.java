/*
 * Helpers for looking up image assets by their integer type code. One maps an asset's code to an
 * ImageAssetType. The other two scan a list for the first asset whose code equals the wanted
 * type's value and return either that asset or just its URL. Both scans stop at the first match,
 * so when codes are duplicated the earlier entry wins. Both return null when nothing matches or
 * the list is empty.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

import pt.nos.libraries.data_repository.enums.ImageAssetType;

public final class ImageAssetKt {
    public static final ImageAssetType getAssetType(ImageAsset imageAsset) {
        Intrinsics.checkNotNullParameter(imageAsset, "<this>");
        return ImageAssetType.Companion.valueOf(imageAsset.getType());
    }

    public static final ImageAsset getImageForType(List<ImageAsset> list, ImageAssetType type) {
        Object next;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterator<ImageAsset> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            Integer assetType = ((ImageAsset) next).getType();
            int value = type.getValue();
            boolean matches = true;
            // A null type code never matches any ImageAssetType.
            if (assetType == null || assetType.intValue() != value) {
                matches = false;
            }
            if (matches) {
                break;
            }
        }
        return (ImageAsset) next;
    }

    public static final String getUrl(List<ImageAsset> list, ImageAssetType type) {
        ImageAsset imageAsset;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterator<ImageAsset> iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                imageAsset = null;
                break;
            }
            ImageAsset next = iterator.next();
            ImageAsset candidate = next;
            // Null list entries are skipped here.
            if (candidate != null) {
                Integer assetType = candidate.getType();
                int value = type.getValue();
                if (assetType != null && assetType.intValue() == value) {
                    imageAsset = next;
                    break;
                }
            }
        }
        ImageAsset found = imageAsset;
        // A matching asset whose URL is null also yields null, so a caller gets the same result as
        // when no asset matches.
        if (found != null) {
            return found.getUrl();
        }
        return null;
    }
}
