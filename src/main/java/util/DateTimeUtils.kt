package util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Date helpers the data layer's repositories name in this package (schedule ranges, cache ages).

fun Calendar.formatIso8601Utc(): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(time)
}

/** Sets the calendar to 00:00:00 of its day and formats it in UTC. */
fun Calendar.startOfDayIso(): String {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    return formatIso8601Utc()
}

/** Sets the calendar to 23:59:59 of its day and formats it in UTC. */
fun Calendar.endOfDay(): String {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    return formatIso8601Utc()
}

fun isBeforeOrEqual(date: Date, anotherDate: Date): Boolean = date.time <= anotherDate.time

fun parseDate(dateString: String?): Date? {
    return dateString?.let {
        val processedString = it.replace("Z", "GMT+00:00")
        val simpleDateFormat = if (processedString.contains("0.0")) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        }
        simpleDateFormat.parse(processedString)
    }
}
