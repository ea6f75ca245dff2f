/*
 * Maps avatar DTOs to Avatar entities, keeping the avatar id and converting the image when one is
 * present. The single-item and list methods build the entity the same way.
 */
package pt.nos.libraries.data_repository.api.dto.profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDtoKt;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;

import kotlin.collections.CollectionsKt;

public final class AvatarDtoKt {
    public static final Avatar toAvatarEntity(AvatarDto avatarDto) {
        Intrinsics.checkNotNullParameter(avatarDto, "<this>");
        String avatarId = avatarDto.getAvatarId();
        ImageAssetDto image = avatarDto.getImage();
        // An absent image yields an Avatar with a null image, while the avatar id is copied even
        // if null.
        return new Avatar(0L, avatarId, image != null ? ImageAssetDtoKt.toImageAssetEntity(image) : null);
    }

    public static final List<Avatar> toAvatarEntityList(List<AvatarDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Sized to the input, since each DTO produces exactly one Avatar.
        ArrayList<Avatar> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AvatarDto avatarDto : list) {
            String avatarId = avatarDto.getAvatarId();
            ImageAssetDto image = avatarDto.getImage();
            // This repeats toAvatarEntity inline rather than calling it, so a change to how
            // avatars are built must be made in both places.
            arrayList.add(new Avatar(0L, avatarId, image != null ? ImageAssetDtoKt.toImageAssetEntity(image) : null));
        }
        return arrayList;
    }
}
