package extensions

import java.util.Date
import org.threeten.bp.OffsetDateTime

/** An ISO 8601 date-time with offset ("2024-05-01T10:00:00Z") as a Date; null when it does not parse. */
fun String.convertISO8601ToTimeStamp(): Date? = try {
    Date(OffsetDateTime.parse(this).toInstant().toEpochMilli())
} catch (e: Exception) {
    null
}
