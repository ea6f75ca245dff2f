package app.util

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
}
