package app.rating;

import android.content.Context;
import android.graphics.drawable.Drawable;

import pt.nos.iris.online.R;

/**
 * The rating prompt's settings: the store page, when to ask (active days within a period, months before asking
 * again, once per app version), the star colour and threshold, the texts and the listeners.
 */
public final class RatingDialogConfig {
    public String playStoreUrl;
    public String appVersion;
    public int starColor;
    public float starThreshold;
    public int activeDays;
    public int periodDays;
    public int resetMonths;
    public Drawable icon;
    public String title;
    public String positiveText;
    public String negativeText;
    public String feedbackTitle;
    public String feedbackSubmitText;
    public String feedbackCancelText;
    public String feedbackHint;
    public RatingPositiveCallback positiveButtonListener;
    public RatingDismissCallback negativeButtonListener;
    public FeedbackListener submitListener;
    public RatingNegativeCallback cancelListener;
    public RatingSubmitListener ratingBarListener;
    public StoreNavigator storeNavigator;
    public StoreNavigator feedbackNavigator;

    public RatingDialogConfig(Context context) {
        title = context.getString(R.string.rating_dialog_title);
        positiveText = context.getString(R.string.rating_dialog_positive);
        negativeText = context.getString(R.string.rating_dialog_negative);
        feedbackTitle = context.getString(R.string.rating_dialog_feedback_title);
        feedbackSubmitText = context.getString(R.string.rating_dialog_feedback_submit);
        feedbackCancelText = context.getString(R.string.rating_dialog_feedback_cancel);
        feedbackHint = context.getString(R.string.rating_dialog_feedback_hint);
    }
}
