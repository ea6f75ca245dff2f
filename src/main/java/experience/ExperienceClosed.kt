package experience

import app.injection.AvailabilityStatus

/** The multi-camera experience has ended (sent once closeExperienceAfter has passed). */
object ExperienceClosed : AvailabilityStatus
