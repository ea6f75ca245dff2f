package app.util

import android.content.Context
import android.view.Window
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

// The app's helpers of AppUtils.kt under the class name their callers use (AppUtils.parseDate(...)): each
// member hands over to the top-level function of the same rule there, so each rule is written once.
object AppUtils {
    @JvmStatic fun formatIso8601Utc(calendar: Calendar): String = app.util.formatIso8601Utc(calendar)

    /** Mutates the passed calendar to 00:00:00 of its day. */
    @JvmStatic fun startOfDayIso(calendar: Calendar): String = app.util.startOfDayIso(calendar)

    /** Mutates the passed calendar to 23:59:59 of its day. */
    @JvmStatic fun endOfDay(calendar: Calendar): String = app.util.endOfDay(calendar)

    @JvmStatic fun parseDate(dateString: String?): Date? = app.util.parseDate(dateString)

    @JvmStatic fun toLocalTime(date: Date): Date = app.util.toLocalTime(date)

    @JvmStatic fun isAfter(date: Date, compareDate: Date): Boolean = app.util.isAfter(date, compareDate)

    @JvmStatic fun formatDuration(durationMillis: Long): String = app.util.formatDuration(durationMillis)

    @JvmStatic fun getMonthName(context: Context, month: Int, isDescription: Boolean): String =
        app.util.getMonthName(context, month, isDescription)

    @JvmStatic fun formatRelativeDate(context: Context, dateString: String?, inMonth: Boolean, isFirstDay: Boolean): String? =
        app.util.formatRelativeDate(context, dateString, inMonth, isFirstDay)

    @JvmStatic fun formatDateWithRelative(context: Context, dateString: String?): String? =
        app.util.formatDateWithRelative(context, dateString)

    @JvmStatic fun roundToInt(d: Double): Int = app.util.round(d)

    @JvmStatic fun createScope(context: CoroutineContext): CoroutineScope = app.util.CoroutineScope(context)

    @JvmStatic fun cancelScope(scope: CoroutineScope) = app.util.cancelScope(scope)

    @JvmStatic fun enableImmersiveMode(window: Window) = window.enableImmersiveMode()

    @JvmStatic fun disableImmersiveMode(window: Window) = window.disableImmersiveMode()
}
