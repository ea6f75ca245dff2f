/*
 * Converts profile DTOs into Profile entities, mapping the nested avatar through AvatarDtoKt and
 * the profile type to its integer value, and copying the remaining fields unchanged.
 * toProfileEntity handles one DTO, and toProfileEntityList applies the same construction inline to
 * each list element in order.
 */
package pt.nos.libraries.data_repository.api.dto.profile;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import pt.nos.libraries.data_repository.enums.ProfileType;
import pt.nos.libraries.data_repository.localsource.entities.profile.Avatar;
import pt.nos.libraries.data_repository.localsource.entities.profile.Profile;

import kotlin.collections.CollectionsKt;

public final class ProfileDtoKt {
    public static final Profile toProfileEntity(ProfileDto profileDto) {
        Intrinsics.checkNotNullParameter(profileDto, "<this>");
        String profileId = profileDto.getProfileId();
        AvatarDto avatar = profileDto.getAvatar();
        // A missing avatar stays null; when present it becomes an Avatar entity with its image
        // converted as well.
        Avatar avatarEntity = avatar != null ? AvatarDtoKt.toAvatarEntity(avatar) : null;
        ProfileType type = profileDto.getType();
        // The ProfileType enum is stored as the int from getValue(), boxed so that a missing type
        // stays null rather than defaulting to some number.
        Integer typeValue = type != null ? Integer.valueOf(type.getValue()) : null;
        String nickname = profileDto.getNickname();
        String pin = profileDto.getPin();
        String birthDate = profileDto.getBirthDate();
        List<String> favouriteChannels = profileDto.getFavouriteChannels();
        Boolean isMigrated = profileDto.isMigrated();
        List<String> lockedChannels = profileDto.getLockedChannels();
        String userId = profileDto.getUserId();
        Integer contentRatingLimit = profileDto.getContentRatingLimit();
        Boolean ftu = profileDto.getFtu();
        // The boxed flags and the rating limit are passed without defaults, so null in the DTO
        // stays null in the entity; the first argument is always 0L.
        return new Profile(0L, profileId, typeValue, avatarEntity, nickname, pin, birthDate, favouriteChannels, isMigrated, lockedChannels, userId, contentRatingLimit, ftu);
    }

    public static final List<Profile> toProfileEntityList(List<ProfileDto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // Presized to the input size, because every DTO yields exactly one Profile.
        ArrayList<Profile> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ProfileDto profileDto : list) {
            String profileId = profileDto.getProfileId();
            AvatarDto avatar = profileDto.getAvatar();
            Avatar avatarEntity = avatar != null ? AvatarDtoKt.toAvatarEntity(avatar) : null;
            ProfileType type = profileDto.getType();
            Integer typeValue = type != null ? Integer.valueOf(type.getValue()) : null;
            String nickname = profileDto.getNickname();
            String pin = profileDto.getPin();
            String birthDate = profileDto.getBirthDate();
            List<String> favouriteChannels = profileDto.getFavouriteChannels();
            Boolean isMigrated = profileDto.isMigrated();
            List<String> lockedChannels = profileDto.getLockedChannels();
            String userId = profileDto.getUserId();
            Integer contentRatingLimit = profileDto.getContentRatingLimit();
            Boolean ftu = profileDto.getFtu();
            // Same argument list as toProfileEntity, built inline, so a new Profile field must be
            // added in both methods to keep them equal.
            arrayList.add(new Profile(0L, profileId, typeValue, avatarEntity, nickname, pin, birthDate, favouriteChannels, isMigrated, lockedChannels, userId, contentRatingLimit, ftu));
        }
        return arrayList;
    }
}
