package app.rating;

/** Holds the dialog a rating moves on from (to the store page or to the feedback form). */
public final class StoreNavigator {
    public final RatingDialog dialog;

    public StoreNavigator(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
