package dateutils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// Date helpers the content classes call as extensions (the same rules as app.util's AppUtils helpers).

/** "2024-05-01T10:00:00Z" (or with 7-digit fractions) as a Date; null for null. */
fun String?.parseDate(): Date? = this?.let {
    val processedString = it.replace("Z", "GMT+00:00")
    val simpleDateFormat = if (processedString.contains("0.0")) {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())
    } else {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    }
    simpleDateFormat.parse(processedString)
}

/** Shifted by the default zone's standard offset (daylight saving not included). */
fun Date.toLocalTime(): Date = Date(time + TimeZone.getDefault().rawOffset)

/** Midnight of the same day. */
fun Date.startOfDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    return calendar.time
}

/** Whole days from today to this date (a past date counts from the end of today). */
fun Date.daysUntil(): Int {
    val calendar = Calendar.getInstance()
    if (time - calendar.timeInMillis < 0) {
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
    } else {
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
    }
    return TimeUnit.MILLISECONDS.toDays(time - calendar.timeInMillis).toInt()
}

/** "yyyyMMdd", to compare days. */
fun Date.formatDateKey(): String = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(this)

/** The month's short name in the app's locale, e.g. "Jan". */
fun Calendar.getShortMonthName(context: Context): String =
    getDisplayName(Calendar.MONTH, Calendar.SHORT, context.resources.configuration.locales[0]) ?: ""
