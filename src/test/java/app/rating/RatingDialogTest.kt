/*
 * Builds a FragmentActivity under Robolectric and configures a rating dialog that is active from
 * the first day, with a star threshold of 4. It then shows the dialog and gives it a 5-star
 * rating. The test checks that the store page was started with the configured URL, that the
 * listener got the rating, and that the dialog closed. Finally a second dialog over the same
 * config must refuse to show.
 */
package app.rating

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R

/** The rating prompt as the menu sets it up: shown on the first counted day, a high rating opens the store, never again. */
@RunWith(RobolectricTestRunner::class)
class RatingDialogTest {
    @Test
    fun highRatingOpensTheStoreAndThePromptIsNotShownAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val config = RatingDialogConfig(activity).apply {
            playStoreUrl = "https://play.example/store/apps/details?id=tv"
            appVersion = "10.9.6.5(100906248)"
            starColor = R.color.star_color
            // The rating of 5 set below is above this threshold, so the dialog takes the
            // high-rating path that opens the store.
            starThreshold = 4f
            activeDays = 1
            periodDays = 7
            resetMonths = 6
        }
        var rated = 0f
        // Captures the value the dialog reports, so the test can check that the listener received
        // the same 5 that was set.
        config.ratingBarListener = RatingSubmitListener { rated = it }
        val dialog = RatingDialog(activity, config)
        dialog.show()
        assertTrue(dialog.isShowing)

        dialog.ratingBar.rating = 5f
        // nextStartedActivity is null when nothing was started, so a missing store launch fails on
        // the next line.
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(config.playStoreUrl, store.dataString)
        assertEquals(5f, rated)
        assertFalse(dialog.isShowing)

        // A new dialog object over the same activity and config, so only state kept beyond the
        // first dialog instance can keep it from showing.
        val again = RatingDialog(activity, config)
        again.show()
        assertFalse(again.isShowing)
    }
}
