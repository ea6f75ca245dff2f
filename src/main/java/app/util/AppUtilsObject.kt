package app.util

import android.view.View
import android.view.Window
import android.view.WindowManager
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import util.endOfDay
import util.formatIso8601Utc
import util.startOfDayIso

// The app's date and scope helpers under the object name their callers use (AppUtils.startOfDayIso(...)),
// with the rules of the top-level helpers in AppUtils.kt (that file mixes in library code and is not built).
// Only the members the data layer calls.
object AppUtils {
    @JvmStatic fun formatIso8601Utc(calendar: Calendar): String = calendar.formatIso8601Utc()

    /** Mutates the passed calendar to 00:00:00 of its day. */
    @JvmStatic fun startOfDayIso(calendar: Calendar): String = calendar.startOfDayIso()

    /** Mutates the passed calendar to 23:59:59 of its day. */
    @JvmStatic fun endOfDay(calendar: Calendar): String = calendar.endOfDay()

    @JvmStatic fun parseDate(dateString: String?): Date? = util.parseDate(dateString)

    /** Shifts by the zone's raw offset (daylight saving excluded). */
    @JvmStatic fun toLocalTime(date: Date): Date = Date(date.time + TimeZone.getDefault().rawOffset)

    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = scope.createScope(context)

    @JvmStatic fun Window.enableImmersiveMode() {
        addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // The layout flags let content extend behind the hidden bars; sticky immersive re-hides them
        // after a swipe.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // Hides nav bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN // Hides status bar
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    @JvmStatic fun Window.disableImmersiveMode() {
        clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }
}
