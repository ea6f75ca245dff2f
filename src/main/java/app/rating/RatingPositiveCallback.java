package app.rating;

/** Told when the rating prompt's positive button is pressed. */
public interface RatingPositiveCallback {
    void onPositiveRating();
}
