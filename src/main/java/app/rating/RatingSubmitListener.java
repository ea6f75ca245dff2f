package app.rating;

/** Told the rating picked on the prompt's stars. */
public interface RatingSubmitListener {
    void onRatingChanged(float rating);
}
