/*
 * Builds a ProfileInfo entity from the DTO's service account and active profile id, with 0L as the
 * first argument.
 */
package pt.nos.libraries.data_repository.api.dto.profile;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.profile.ProfileInfo;

public final class ProfileInfoDtoKt {
    public static final ProfileInfo toProfileInfoEntity(ProfileInfoDto profileInfoDto) {
        Intrinsics.checkNotNullParameter(profileInfoDto, "<this>");
        return new ProfileInfo(0L, profileInfoDto.getServiceAccount(), profileInfoDto.getActiveProfileId());
    }
}
