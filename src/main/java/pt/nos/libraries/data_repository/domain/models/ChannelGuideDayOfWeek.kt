/*
 * Holds one guide day as an id, tab text, a Calendar and an Int offset, and is Serializable.
 */
package pt.nos.libraries.data_repository.domain.models

import org.threeten.bp.LocalDate
import java.io.Serializable
import java.util.Calendar

data class ChannelGuideDayOfWeek(
    val id: String,
    val dateInSectionTabFormat: String,
    val dateInCalendarFormat: Calendar,
    val offsetToCurrentDay: Int
) : Serializable {
    /**
     * Computed once at construction, so later changes to the Calendar are not reflected;
     * Calendar.MONTH is zero-based, so January (0) becomes 1.
     */
    val date: LocalDate =
        LocalDate.of(
            dateInCalendarFormat.get(Calendar.YEAR),
            dateInCalendarFormat.get(Calendar.MONTH) + 1,
            dateInCalendarFormat.get(Calendar.DAY_OF_MONTH)
        )
}
