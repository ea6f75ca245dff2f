package util

import java.util.Calendar
import java.util.Date

// The date helpers of app.util's AppUtils.kt under the names the data layer's repositories use in
// this package (schedule ranges, cache ages): each hands over to the one rule written there.

fun Calendar.formatIso8601Utc(): String = app.util.formatIso8601Utc(this)

/** Sets the calendar to 00:00:00 of its day and formats it in UTC. */
fun Calendar.startOfDayIso(): String = app.util.startOfDayIso(this)

/** Sets the calendar to 23:59:59 of its day and formats it in UTC. */
fun Calendar.endOfDay(): String = app.util.endOfDay(this)

fun isBeforeOrEqual(date: Date, anotherDate: Date): Boolean = !app.util.isAfter(date, anotherDate)

fun parseDate(dateString: String?): Date? = app.util.parseDate(dateString)
