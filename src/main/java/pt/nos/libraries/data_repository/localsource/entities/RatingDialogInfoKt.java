/*
 * Builds a one-line debug string of a rating-dialog configuration. It appends each labelled value
 * in a fixed order, separated by dashes.
 */
package pt.nos.libraries.data_repository.localsource.entities;

import kotlin.jvm.internal.Intrinsics;

public final class RatingDialogInfoKt {

    public static final String toStringCustom(RatingDialogInfo ratingDialogInfo) {
        Intrinsics.checkNotNullParameter(ratingDialogInfo, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append("active: ");
        sb.append(ratingDialogInfo.getActive());
        sb.append("   ---   playStoreUrl: ");
        sb.append(ratingDialogInfo.getPlayStoreUrl());
        sb.append("   ---   starThreshold: ");
        sb.append(ratingDialogInfo.getStarThreshold());
        sb.append("   ---   activeDays: ");
        sb.append(ratingDialogInfo.getActiveDays());
        sb.append("   ---   period: ");
        // The label printed is period, not the getter's name. Log searches must use period and
        // resetTime rather than periodDays and resetMonths.
        sb.append(ratingDialogInfo.getPeriodDays());
        sb.append("   ---  resetTime: ");
        sb.append(ratingDialogInfo.getResetMonths());
        return sb.toString();
    }
}
