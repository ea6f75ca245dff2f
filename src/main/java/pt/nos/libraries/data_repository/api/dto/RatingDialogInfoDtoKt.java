/*
 * Converts a RatingDialogInfoDto into a RatingDialogInfo entity, copying active, activeDays,
 * periodDays, resetMonths, starThreshold and playStoreUrl unchanged.
 */
package pt.nos.libraries.data_repository.api.dto;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo;

/**
 * Extension function to convert DTO to entity
 */
public final class RatingDialogInfoDtoKt {
    public static final RatingDialogInfo toRatingDialogInfoEntity(RatingDialogInfoDto dto) {
        Intrinsics.checkNotNullParameter(dto, "<this>");
        // The first constructor argument is fixed at 0L rather than taken from the DTO.
        return new RatingDialogInfo(0L, dto.getActive(), dto.getActiveDays(), dto.getPeriodDays(), dto.getResetMonths(), dto.getStarThreshold(), dto.getPlayStoreUrl());
    }
}
