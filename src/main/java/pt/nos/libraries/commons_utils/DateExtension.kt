/*
 * Date and time helpers that parse server timestamp strings, format durations and clock times, and
 * build localized relative-day labels such as today, tomorrow or yesterday. Parsed strings pass
 * through transformJSDateInJavaDate into Date values, which the label builders compare by day with
 * the yyyyMMdd key from formatToServerDateDefaults and by startOfDay differences. Month and
 * weekday names come from Android string resources through the given Context. Most formatting uses
 * the default time zone and locale, while the duration and server date-time formatters set UTC.
 * Each call creates its own SimpleDateFormat and Calendar, so no state is shared between calls.
 */
package pt.nos.libraries.commons_utils

import pt.nos.iris.online.R

import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Milliseconds in a 24-hour day, 86,400,000; the day-difference code divides by it and rounds.
 */
const val ONE_DAY = 1000L * 60 * 60 * 24

/**
 * Equal times count as before, so isAfter below is strictly later.
 */
fun Date.isBefore(compareDate: Date) = time <= compareDate.time

fun Date.isAfter(compareDate: Date) = !this.isBefore(compareDate)

/**
 * Returns a new Date limitTime milliseconds earlier and leaves the receiver unchanged.
 */
fun Date.inPast(limitTime: Long) = Date(time - limitTime)

/**
 * True only when the receiver is strictly later than the current moment.
 */
fun Date.inFuture() = isAfter(Calendar.getInstance().time)

fun String.toDate() = transformJSDateInJavaDate(this)

/**
 * Null input returns null, while text that matches neither pattern throws ParseException to the
 * caller.
 */
@Throws(ParseException::class)
fun transformJSDateInJavaDate(expirationDate: String?): Date? {
    var javaDate: Date? = null

    expirationDate?.let {
        // Every "Z" becomes "GMT+00:00", which the Z pattern letter accepts when parsing, and
        // fractions longer than three digits are cut to three, so ".1234567Z" becomes
        // ".123GMT+00:00" and the fraction is read as 123 ms.
        val date = it.replace("Z", "GMT+00:00").replace(Regex("(\\.\\d{3})\\d+"), "$1")

        // Values with a fraction (cut to milliseconds above) are parsed with the fractional-seconds pattern
        val javaDateFormat: SimpleDateFormat? =
            if (date.contains(".")) SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZ", Locale.getDefault())
            else SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())

        javaDate = javaDateFormat?.parse(date)
    }

    return javaDate
}

/**
 * Treats the value as a duration: at 3,600,000 ms or more it uses hours, so 3,723,000 gives
 * "01:02:03" and 90,000 gives "01:30".
 */
fun Long.msToHHmmSS(): String {

    val format = if (this >= 60 * 60 * 1000) SimpleDateFormat("HH:mm:ss", Locale.getDefault()) else SimpleDateFormat("mm:ss", Locale.getDefault())
    // UTC keeps the local zone offset from being added to a duration counted from the epoch; HH is
    // hour of day, so values of 24 hours or more wrap.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(this))
}

/**
 * Minutes are minute of hour, so 3,723,000 ms gives "02:03" with the hour dropped.
 */
fun Long.msToMMss(): String {

    val format = SimpleDateFormat("mm:ss", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(this))
}

/**
 * Adds the raw zone offset, which excludes daylight saving, and returns a new Date.
 */
fun Date.utcToLocalTime(): Date {
    val now = Calendar.getInstance().time
    return Date(time + TimeZone.getDefault().rawOffset)
}

/**
 * Raw offset of the default zone in milliseconds, daylight saving not included.
 */
fun getCurrentTimeZoneOffset(): Int {
    return TimeZone.getDefault().rawOffset
}

fun getCurrentTimeZoneOffsetAsString(): String {
    return getCurrentTimeZoneOffset().toString()
}

/**
 * month is a zero-based Calendar constant; any other value gives an empty string.
 */
fun getFullMonth(context:Context, month: Int, allLowerCase:Boolean = false): String {
    val monthStr = when (month) {
        Calendar.JANUARY -> context.resources.getString(R.string.january)
        Calendar.FEBRUARY -> context.resources.getString(R.string.february)
        Calendar.MARCH -> context.resources.getString(R.string.march)
        Calendar.APRIL -> context.resources.getString(R.string.april)
        Calendar.MAY -> context.resources.getString(R.string.may_)
        Calendar.JUNE -> context.resources.getString(R.string.june)
        Calendar.JULY -> context.resources.getString(R.string.july)
        Calendar.AUGUST -> context.resources.getString(R.string.august)
        Calendar.SEPTEMBER -> context.resources.getString(R.string.september)
        Calendar.OCTOBER -> context.resources.getString(R.string.october)
        Calendar.NOVEMBER -> context.resources.getString(R.string.november)
        Calendar.DECEMBER -> context.resources.getString(R.string.december)
        else ->  ""
    }
    return if(allLowerCase) monthStr.lowercase() else monthStr
}

fun getFullMonthLowerCase(context:Context, month: Int): String {
    return getFullMonth(context,month).lowercase()
}

fun Calendar.getMinifiedMonth(context: Context): String {
    return when (this.get(Calendar.MONTH)) {
        Calendar.JANUARY -> context.resources.getString(R.string.jan)
        Calendar.FEBRUARY -> context.resources.getString(R.string.feb)
        Calendar.MARCH -> context.resources.getString(R.string.mar)
        Calendar.APRIL -> context.resources.getString(R.string.apr)
        Calendar.MAY -> context.resources.getString(R.string.may)
        Calendar.JUNE -> context.resources.getString(R.string.jun)
        Calendar.JULY -> context.resources.getString(R.string.jul)
        Calendar.AUGUST -> context.resources.getString(R.string.aug)
        Calendar.SEPTEMBER -> context.resources.getString(R.string.sep)
        Calendar.OCTOBER -> context.resources.getString(R.string.oct)
        Calendar.NOVEMBER -> context.resources.getString(R.string.nov)
        Calendar.DECEMBER -> context.resources.getString(R.string.dec)
        else ->  ""
    }
}

fun getWeekDay(context: Context, day: Int): String {
    return when (day) {
        Calendar.SUNDAY -> context.resources.getString(R.string.sun)
        Calendar.MONDAY -> context.resources.getString(R.string.mon)
        Calendar.TUESDAY -> context.resources.getString(R.string.tue)
        Calendar.WEDNESDAY -> context.resources.getString(R.string.wed)
        Calendar.THURSDAY -> context.resources.getString(R.string.thu)
        Calendar.FRIDAY -> context.resources.getString(R.string.fri)
        Calendar.SATURDAY -> context.resources.getString(R.string.sat)
        else ->  ""
    }
}

/**
 * Saturday and Sunday take one prefix resource and weekdays the other, then a space and the short
 * day name are appended; an unknown day yields just " ".
 */
fun getWeekDayBefore(context: Context, day: Int): String {
    return when (day) {
        Calendar.SUNDAY, Calendar.SATURDAY -> context.resources.getString(R.string.last_m)
        Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,Calendar.THURSDAY, Calendar.FRIDAY -> context.resources.getString(R.string.last_f)
        else ->  ""
    } + " " + getWeekDay(context, day)
}

/**
 * hours is the whole difference in hours while minutes is only the remainder past the hour; 90
 * minutes gives 1.5 h, shown as "Expira 2h", and 45 minutes gives "Expira 45m".
 */
fun dhmsDifference(d1: Date, d2: Date): String {
    val diff = (d2.time - d1.time).toFloat()
    val minutes = diff / (1000 * 60) % 60
    val hours = diff / (1000 * 60 * 60)
    // A negative difference or one under a minute fails both checks and returns an empty string.
    return if(hours >= 1)
        "Expira ${hours.roundToInt()}h"
    else if(minutes >= 1)
        "Expira ${minutes.roundToInt()}m"
    else
        ""
}

/**
 * Null input and ParseException both give an empty string; the day and month are read in the
 * default time zone.
 */
fun displayFormattedDate(date: String?, context: Context, showFullMonth: Boolean = false, allLowerCase:Boolean = false): String {
    return if (date == null) ""
    else
        try {
            transformJSDateInJavaDate(date)?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                "" + if(showFullMonth) calendar.get(Calendar.DAY_OF_MONTH)
                .toString() + " ${getFullMonth(context,calendar.get(Calendar.MONTH),allLowerCase)}" else "${calendar.get(Calendar.DAY_OF_MONTH)}/${calendar.getMinifiedMonth(context)}"
            } ?: ""
        } catch (e: ParseException) {
            ""
        }
}

/**
 * Both dates are shifted by the same raw offset, so the difference passed to dhmsDifference is
 * unchanged; a ParseException is not caught here.
 */
@Throws(ParseException::class)
fun getVODExpirationDateString(expirationDate: String): String {
    val currentDate = Calendar.getInstance().time.utcToLocalTime()

    val localDate = transformJSDateInJavaDate(expirationDate)?.utcToLocalTime()
    return localDate?.let { dhmsDifference(currentDate, localDate) } ?: ""
}

/**
 * offset is a day distance from today: -1, 0 and 1 map to yesterday, today and tomorrow, and
 * anything further shows the weekday with day/abbreviated month.
 */
fun Calendar.getGuideSectionDayOfWeek(context: Context, offset: Int):String {
    val currentDate = Calendar.getInstance()

    currentDate.time = this.time
    return when {
        offset < -1 || offset > 1 ->
            getWeekDay(context,currentDate.get(Calendar.DAY_OF_WEEK)) + ", " + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
        else ->
            when(offset) {
                -1 -> context.resources.getString(R.string.yesterday)
                0 -> context.resources.getString(R.string.today)
                1 -> context.resources.getString(R.string.tomorrow)
                else -> ""
            }
    }
}

/**
 * Same day means equal yyyyMMdd keys in the default zone; other days use the rounded day distance
 * and the sign of the exact time comparison.
 */
fun Calendar.getGuideSectionDayOfWeekV2(context: Context): String {
    val currentDate = Date()
    val date = this.time

    return when {
        date.formatToServerDateDefaults() == currentDate.formatToServerDateDefaults() -> {
            context.resources.getString(R.string.today) + ", " + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
        } else -> {
            val currentDateCalendar = Calendar.getInstance()
            // currentDateCalendar holds the receiver's date, not now, so weekday lookups use the
            // target day.
            currentDateCalendar.time = date

            val diff = this.time.compareTo(currentDate)

            // Rounding absorbs days of 23 or 25 hours around daylight saving changes: a 23-hour
            // gap gives 0.958, which rounds to 1.
            val days: Int = ((date.startOfDay().time - currentDate.startOfDay().time) / ONE_DAY.toDouble()).roundToInt()

            if (diff > 0) {
                if(days == 1) {
                    context.resources.getString(R.string.tomorrow)+ ", " +this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
                else {
                    getWeekDay(context,currentDateCalendar.get(Calendar.DAY_OF_WEEK)) + ", " + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
            }else {
                if(kotlin.math.abs(days) == 1) {
                    context.resources.getString(R.string.yesterday)+ ", " +this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
                else {
                    getWeekDay(context,currentDateCalendar.get(Calendar.DAY_OF_WEEK)) + ", " + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
            }
        }
    }
}

/**
 * Works like getGuideSectionDayOfWeekV2 but returns only the relative word for the nearest days
 * and day/abbreviated month otherwise, with no weekday.
 */
fun Calendar.getTopInformationDate(context: Context): String {
    val currentDate = Date()
    val date = this.time

    return when {
        date.formatToServerDateDefaults() == currentDate.formatToServerDateDefaults() -> {
            context.resources.getString(R.string.today)
        } else -> {
            val currentDateCalendar = Calendar.getInstance()
            currentDateCalendar.time = date

            val diff = this.time.compareTo(currentDate)

            val days: Int = ((date.startOfDay().time - currentDate.startOfDay().time) / ONE_DAY.toDouble()).roundToInt()

            if (diff > 0) {
                if(days == 1) {
                    context.resources.getString(R.string.tomorrow)

                } else {
                    "" + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
            }else {
                if(kotlin.math.abs(days) == 1) {
                    context.resources.getString(R.string.yesterday)
                }
                else {
                    "" + this.get(Calendar.DAY_OF_MONTH) + "/" + this.getMinifiedMonth(context)
                }
            }
        }
    }
}

/**
 * On the start date's own day the label is "now" when the current time is strictly between
 * startDate and endDate, otherwise "today"; other days follow the tomorrow/yesterday rules.
 */
fun getZalveLixDayWeekString(context: Context,startDate: Date,endDate:Date): String {
    val currentDate = Date()
    val date = startDate

    return when {
        date.formatToServerDateDefaults() == currentDate.formatToServerDateDefaults() -> {
            if(currentDate.after(startDate) && currentDate.before(endDate))
                context.resources.getString(R.string.now)
            else
                context.resources.getString(R.string.today)
        } else -> {
            val currentDateCalendar = Calendar.getInstance()
            currentDateCalendar.time = date

            val diff = startDate.compareTo(currentDate)

            val days: Int = ((date.startOfDay().time - currentDate.startOfDay().time) / ONE_DAY.toDouble()).roundToInt()

            if (diff > 0) {
                if(days == 1) {
                    context.resources.getString(R.string.tomorrow)
                } else {
                    "" + currentDateCalendar.get(Calendar.DAY_OF_MONTH) + "/" + currentDateCalendar.getMinifiedMonth(context)
                }
            }else {
                if(kotlin.math.abs(days) == 1) {
                    context.resources.getString(R.string.yesterday)
                }
                else {
                    "" + currentDateCalendar.get(Calendar.DAY_OF_MONTH) + "/" + currentDateCalendar.getMinifiedMonth(context)
                }
            }
        }
    }
}


/**
 * Same rules as the three-argument form without the "now" case; distant days use the full
 * lowercase month format.
 */
fun getZalveLixDayWeekString(context: Context,startDate: Date): String {
    val currentDate = Date()
    return when {
        startDate.formatToServerDateDefaults() == currentDate.formatToServerDateDefaults() -> {
            context.resources.getString(R.string.today)
        } else -> {
            val currentDateCalendar = Calendar.getInstance()
            currentDateCalendar.time = startDate
            val diff = startDate.compareTo(currentDate)

            val days: Int = ((startDate.startOfDay().time - currentDate.startOfDay().time) / ONE_DAY.toDouble()).roundToInt()

            if (diff > 0) {
                if(days == 1) {
                    context.resources.getString(R.string.tomorrow)
                } else {
                    formatDateForZalveLixSchedule(startDate, context)
                }
            }else {
                if(kotlin.math.abs(days) == 1) {
                    context.resources.getString(R.string.yesterday)
                }
                else {
                    formatDateForZalveLixSchedule(startDate, context)
                }
            }
        }
    }
}

/**
 * Builds "day de month" with the month name in lower case.
 */
fun formatDateForZalveLixSchedule(
    startDate: Date,
    context: Context
): String {
    val currentDateCalendar = Calendar.getInstance()
    currentDateCalendar.time = startDate

    return "" + currentDateCalendar.get(Calendar.DAY_OF_MONTH) + " de " + getFullMonthLowerCase(context,currentDateCalendar.get(Calendar.MONTH))
}

/**
 * Counts whole days to itemDate: future items are measured from today's midnight and past ones
 * from today's last millisecond, and toDays truncates toward zero.
 */
fun getDaysFromToday(itemDate: Date): Int {
    val cal = Calendar.getInstance()
    val diff   = itemDate.time - cal.timeInMillis

    // Example: tomorrow at 10:00 is 34 hours past today's midnight, giving 1, and yesterday at
    // 10:00 is about 38 hours before today's end, giving -1; anything earlier or later today gives
    // 0.
    if (diff < 0) {
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
    }
    else {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }
    val millisecondsDiff = itemDate.time - cal.timeInMillis
    return TimeUnit.MILLISECONDS.toDays(millisecondsDiff).toInt()
}

/**
 * Formats in the default time zone, so this is a clock time, unlike msToHHmmSS which treats the
 * value as a UTC duration.
 */
fun getDateStringFromTime(timeInMillis: Long): String {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return sdf.format(Date(timeInMillis))
}

/**
 * Midnight of the receiver's day in the default time zone, returned as a new Date.
 */
fun Date.startOfDay(): Date {
    val c = Calendar.getInstance()
    c.time = this
    c[Calendar.HOUR_OF_DAY] = 0
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0
    c[Calendar.MILLISECOND] = 0
    return c.time
}

/**
 * Returns null for a null string or one that parses to null; a ParseException from parsing
 * propagates.
 */
fun formatStartDateDayMonthHoursButYesterdayNowTomorrow(context: Context, startDateString: String?, showFullMonth: Boolean = false, allLowerCase:Boolean = false): String? {
    val currentDate = Calendar.getInstance().time
    if(startDateString != null) {

        val date = startDateString.toDate()

        if(date != null) {
            val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The time is shown with "h" in place of the colon, so 21:30 becomes "21h30".
            val dateText = simpleDateFormat.format(transformJSDateInJavaDate(startDateString) ?: "").replace(":","h")

            return when {
                date.formatToServerDateDefaults() == currentDate.formatToServerDateDefaults() -> {
                    "${context.resources.getString(R.string.today)}, $dateText"
                } else -> {
                    val currentDateCalendar = Calendar.getInstance()
                    currentDateCalendar.time = date
                    val diff = date.compareTo(currentDate)

                    val days: Int = ((date.startOfDay().time - currentDate.startOfDay().time) / ONE_DAY.toDouble()).roundToInt()

                    if (diff > 0) {
                        if(days == 1) {
                            "${context.resources.getString(R.string.tomorrow)}, $dateText"
                        } else {
                            // Days further than one away fall back to the day, month and time
                            // format.
                            formatStartDateDayMonthHours(context,startDateString, showFullMonth, allLowerCase)
                        }
                    }else {
                        if(kotlin.math.abs(days) == 1) {
                            "${context.resources.getString(R.string.yesterday)}, $dateText"
                        }
                        else {
                            formatStartDateDayMonthHours(context,startDateString, showFullMonth, allLowerCase)
                        }
                    }
                }
            }
        }
    }
    return null
}

/**
 * Null input gives null, while a string that parses to null gives an empty string; the result
 * reads as "day/month, 21h30".
 */
fun formatStartDateDayMonthHours(context: Context, startDate: String?, showFullMonth: Boolean = false, allLowerCase:Boolean = false): String? {
    if(startDate == null) return null

    val date = transformJSDateInJavaDate(startDate) ?: return ""
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    val dayAndMonth = displayFormattedDate(startDate, context, showFullMonth, allLowerCase)

    return "$dayAndMonth, ${simpleDateFormat.format(date).replace(":","h")}"
}

/**
 * Writes the instant in UTC with a literal Z suffix.
 */
fun Calendar.formatToServerDateTimeDefaults(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this.time)
}

/**
 * Sets the receiver's own fields, so the Calendar passed in is changed; milliseconds are left as
 * they were but the pattern does not print them.
 */
fun Calendar.formatToServerDateTimeDefaultsStartOfDay(): String {
    this[Calendar.HOUR_OF_DAY] = 0
    this[Calendar.MINUTE] = 0
    this[Calendar.SECOND] = 0
    return formatToServerDateTimeDefaults()
}

/**
 * Also changes the receiver; the local end of day is printed as its UTC equivalent, so in a UTC+1
 * zone it reads "T22:59:59Z".
 */
fun Calendar.formatToServerDateTimeDefaultsEndOfDay(): String {
    this[Calendar.HOUR_OF_DAY] = 23
    this[Calendar.MINUTE] = 59
    this[Calendar.SECOND] = 59
    return formatToServerDateTimeDefaults()
}

fun Date.formatToTruncatedDateTime(): String {
    val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * This yyyyMMdd string in the default zone is the same-day key used by the relative label builders
 * above.
 */
fun Date.formatToServerDateDefaults(): String {
    val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return dateFormat.format(this)
}

fun Date.formatToServerTimeDefaults(): String {
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return dateFormat.format(this)
}

fun Date.formatToViewDateTimeDefaults(): String {
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    return dateFormat.format(this)
}

fun Date.formatToViewDateDefaults(): String {
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return dateFormat.format(this)
}

fun Date.formatToViewTimeDefaults(): String {
    val dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return dateFormat.format(this)
}

/**
 * Works on a fresh Calendar in the default zone and returns a new Date; Calendar.add carries into
 * larger fields and clamps the day, so day 31 plus one month lands on the last day of a shorter
 * month.
 */
fun Date.add(field: Int, amount: Int): Date {
    return Calendar.getInstance().run {
        time = this@add
        add(field, amount)
        time
    }
}

fun Date.addYears(years: Int): Date {
    return add(Calendar.YEAR, years)
}

fun Date.addMonths(months: Int): Date {
    return add(Calendar.MONTH, months)
}

fun Date.addDays(days: Int): Date {
    return add(Calendar.DATE, days)
}

fun Date.addHours(hours: Int): Date {
    // Adding to HOUR_OF_DAY moves by elapsed hours and carries into the date.
    return add(Calendar.HOUR_OF_DAY, hours)
}

fun Date.addMinutes(minutes: Int): Date {
    return add(Calendar.MINUTE, minutes)
}

fun Date.addSeconds(seconds: Int): Date {
    return add(Calendar.SECOND, seconds)
}
