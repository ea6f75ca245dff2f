/*
 * Turns each outcome of the rating pop-up into one analytics event, sent through the fragment's
 * analytics manager. Every callback builds a PopUpRatingEventModel from an action object, an
 * optional feedback message, a null third argument and a fixed integer. The two callbacks that
 * receive a user message pass it on, and the other two pass null.
 */
package app.navigation;

import analytics.event.PopUpRatingEventModel;
import app.actions.DismissFeedbackAction;
import app.actions.NeutralRatingAction;
import app.actions.SubmitFeedbackEvent;
import app.rating.FeedbackListener;
import app.rating.RatingDismissCallback;
import app.rating.RatingNegativeCallback;
import app.rating.RatingPositiveCallback;
import pt.nos.menu.MenuFragment;

public final class RatingFeedbackListener
        implements RatingPositiveCallback, RatingNegativeCallback, FeedbackListener, RatingDismissCallback {
    public final MenuFragment fragment;

    @Override
    public final void onPositiveRating() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalyticsManager().sendRatingFeedback(
                new PopUpRatingEventModel(NeutralRatingAction.INSTANCE, null, null, 14));
    }

    @Override
    public final void onNegativeRating(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalyticsManager().sendRatingFeedback(
                new PopUpRatingEventModel(DismissFeedbackAction.INSTANCE, message, null, 10));
    }

    @Override
    public final void onOtherRating(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalyticsManager().sendRatingFeedback(
                new PopUpRatingEventModel(SubmitFeedbackEvent.instance, message, null, 10));
    }

    @Override
    public final void onDismissRating() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getAnalyticsManager().sendRatingFeedback(
                new PopUpRatingEventModel(NeutralRatingAction.INSTANCE, null, null, 14));
    }

    public RatingFeedbackListener(MenuFragment fragment) {
        this.fragment = fragment;
    }
}
