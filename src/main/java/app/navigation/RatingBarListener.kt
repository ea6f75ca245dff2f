/*
 * Reports a changed star rating to the menu fragment's analytics. It truncates the rating to an
 * int, stores it in the shared holder and sends a negative event below the dialog's star
 * threshold, otherwise a positive one.
 */
package app.navigation

import analytics.event.PopUpRatingEventModel
import app.actions.NegativeRatingAction
import app.actions.PositiveRatingEvent
import app.rating.RatingSubmitListener
import kotlin.jvm.internal.Ref
import pt.nos.libraries.data_repository.localsource.entities.RatingDialogInfo
import pt.nos.menu.MenuFragment

class RatingBarListener(
    private val finalRating: Ref.IntRef,
    private val ratingDialogInfo: RatingDialogInfo,
    private val menuFragment: MenuFragment,

    ) : RatingSubmitListener {
    override fun onRatingChanged(rating: Float) {
        finalRating.element = rating.toInt()
        // With a threshold of 3, a rating of 2.9 becomes 2 and is negative, while 3.0 is positive.
        if (finalRating.element < ratingDialogInfo.starThreshold) {
            menuFragment.analyticsManager.sendRatingFeedback(
                PopUpRatingEventModel(NegativeRatingAction.INSTANCE, null, finalRating.element, 4)
            )
        } else {
            menuFragment.analyticsManager.sendRatingFeedback(
                PopUpRatingEventModel(PositiveRatingEvent.instance, null, finalRating.element, 4)
            )
        }
    }
}
