/*
 * Injectable holder of a Context that delegates a Calendar's guide day-of-week label to the
 * Calendar extension.
 */
package pt.nos.libraries.commons_utils

import android.content.Context
import java.util.Calendar
import javax.inject.Inject

class DateManager @Inject constructor(private val context: Context) {

    fun getGuideSectionDayOfWeekV2(calendar: Calendar): String {
        return calendar.getGuideSectionDayOfWeekV2(context)
    }

}
