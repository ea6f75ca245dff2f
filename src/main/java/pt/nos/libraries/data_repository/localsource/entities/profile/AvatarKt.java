/*
 * Builds an avatar image address by passing the avatar's raw image URL through Mage with the
 * AVATAR asset type.
 */
package pt.nos.libraries.data_repository.localsource.entities.profile;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.utils.Mage;

public final class AvatarKt {
    public static final String getAvatarUrlWithMage(Avatar avatar, Mage mage) {
        String url;
        Intrinsics.checkNotNullParameter(avatar, "<this>");
        Intrinsics.checkNotNullParameter(mage, "mage");
        ImageAsset image = avatar.getImage();
        // A missing image and a null URL both become the empty string, so Mage always receives a
        // non-null URL.
        if (image == null || (url = image.getUrl()) == null) {
            url = "";
        }
        String urlWithProfile = mage.getUrlWithProfile(url, ImageAssetType.AVATAR.INSTANCE, false, false);
        // Throws if Mage returns null, so callers never get null back.
        Intrinsics.checkNotNull(urlWithProfile);
        return urlWithProfile;
    }
}
