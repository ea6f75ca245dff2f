/*
 * Deeplink carrying the opened URI and the UUID of a room.
 */
package pt.nos.libraries.data_repository.domain.models.deeplink

import android.net.Uri
import java.util.UUID

data class WatchTogetherDeeplink(override val uri: Uri, val roomId: UUID): Deeplink
