package app.rating;

/** Told when feedback is submitted from the form a low rating opens. */
public interface FeedbackListener {
    void onOtherRating(String message);
}
