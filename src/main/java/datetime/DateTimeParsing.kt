/*
 * Turns an ISO instant string into a ZonedDateTime in the device's default zone, returning null
 * instead of throwing when the text fails to parse.
 */
package datetime

import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

/** ISO instants ("2024-05-01T10:00:00Z") in the device's zone. */
object DateTimeParsing {
    @JvmStatic
    fun parseZonedDateTime(input: String): ZonedDateTime? = try {
        // On a device at UTC+1, "2024-05-01T10:00:00Z" becomes 11:00+01:00, the same instant.
        ZonedDateTime.ofInstant(Instant.from(DateTimeFormatter.ISO_INSTANT.parse(input)), ZoneId.systemDefault())
    } catch (e: DateTimeParseException) {
        null
    }
}
