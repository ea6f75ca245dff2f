package dateutils

import android.content.Context
import java.util.Calendar
import java.util.Date

// The date helpers of app.util's AppUtils.kt as the extensions the content classes call: each hands
// over to the one rule written there.

/** "2024-05-01T10:00:00Z" (or with 7-digit fractions) as a Date; null for null. */
fun String?.parseDate(): Date? = app.util.parseDate(this)

/** Shifted by the default zone's standard offset (daylight saving not included). */
fun Date.toLocalTime(): Date = app.util.toLocalTime(this)

/** Midnight of the same day. */
fun Date.startOfDay(): Date = app.util.startOfDay(this)

/** Whole days from today to this date (a past date counts from the end of today). */
fun Date.daysUntil(): Int = app.util.daysUntil(this)

/** "yyyyMMdd", to compare days. */
fun Date.formatDateKey(): String = app.util.formatDateKey(this)

/** The month's short name from the app's strings, e.g. "Jan". */
fun Calendar.getShortMonthName(context: Context): String = app.util.getShortMonthName(this, context)
