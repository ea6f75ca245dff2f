/*
 * Builds image URLs for one configured service. The base URL is followed by a query that names the
 * URL-encoded source image, a profile looked up by asset type, and the app client id.
 * getUrlWithProfile picks a PNG or plain template from isVod and a large or regular profile map
 * from isLargeFormat. All fields are final and set once in the constructor.
 */
package pt.nos.libraries.data_repository.utils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import pt.nos.libraries.data_repository.enums.ImageAssetType;

public final class Mage implements Serializable {

    private final String mageUrl;
    private final String appClientId;
    private final Map<ImageAssetType, String> profileIds;
    private final Map<ImageAssetType, String> profileIdsLarge;
    /**
     * The three %s slots are, in order, the encoded source, the profile and the client id; the VOD
     * template adds format=image/png.
     */
    private final String JPG_MAGE_COVER_PROFILE = "Images?sourceUri=%s&profile=%s&client_id=%s";
    private final String PNG_MAGE_VOD_COVER_PROFILE = "Images?sourceUri=%s&profile=%s&client_id=%s&format=image/png";

    public Mage(String mageUrl, String appClientId, Map<ImageAssetType, String> profileIds, Map<ImageAssetType, String> profileIdsLarge) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileIds, "profileIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(profileIdsLarge, "profileIdsLarge");
        this.mageUrl = mageUrl;
        this.appClientId = appClientId;
        this.profileIds = profileIds;
        this.profileIdsLarge = profileIdsLarge;
    }

    public final String getUrlWithProfile(String imageUrl, ImageAssetType imageType, boolean isVod, boolean isLargeFormat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageType, "imageType");
        // Despite its name, this holds the JPG template when isVod is false.
        String PNG_MAGE_COVER_PROFILE = isVod ? PNG_MAGE_VOD_COVER_PROFILE : JPG_MAGE_COVER_PROFILE;

        Map<ImageAssetType, String> map = isLargeFormat ? profileIdsLarge : profileIds;

        String profile = map.get(imageType);

        // Falls back to the regular profile when none is configured for this type
        if (profile == null) {
            try {
                profile = profileIds.get(imageType);
            } catch (Exception exception) {

            }
        }

        try {
            // URLEncoder keeps the source's own "?", "&" and "/" from breaking the query: "a
            // b/c.jpg" becomes "a+b%2Fc.jpg". A profile that is still null is written as the text
            // null. The method returns null only if the encoding is rejected.
            return this.mageUrl + String.format(PNG_MAGE_COVER_PROFILE, URLEncoder.encode(imageUrl, "utf-8"), profile, appClientId);
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
