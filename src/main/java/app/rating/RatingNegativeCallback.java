package app.rating;

/** Told when the feedback form is cancelled, with what had been typed. */
public interface RatingNegativeCallback {
    void onNegativeRating(String message);
}
