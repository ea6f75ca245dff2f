package app.rating;

/** Told when the rating prompt is turned down with its negative button. */
public interface RatingDismissCallback {
    void onDismissRating();
}
