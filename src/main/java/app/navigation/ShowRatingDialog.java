/*
 * Action asking for the rating dialog; it carries the RatingDialogInfo to show and is compared by
 * that value.
 */
package app.navigation;

import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo;

public final class ShowRatingDialog extends Action {
    public final RatingDialogInfo ratingDialogInfo;

    /**
     * Pass a non-null value: hashCode calls ratingDialogInfo.hashCode directly, while equals alone
     * would tolerate null through areEqual.
     */
    public ShowRatingDialog(RatingDialogInfo ratingDialogInfo) {
        this.ratingDialogInfo = ratingDialogInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowRatingDialog)) {
            return false;
        }
        ShowRatingDialog other = (ShowRatingDialog) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ratingDialogInfo, other.ratingDialogInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ratingDialogInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowRatingDialog(ratingDialogInfo=" + ratingDialogInfo + ")";
    }
}
