/*
 * Exposes Room's activeSpeakers as a bound, no-argument property reference that reads from its
 * stored receiver.
 */
package pt.nos.player.ui

import io.livekit.android.room.Room
import kotlin.jvm.internal.PropertyReference0Impl

@Suppress("SpellCheckingInspection", "PropertyName")
internal class PlayerViewModelActiveSpeakers(receiver: Any?) : PropertyReference0Impl(
    receiver,
    Room::class.java,
    "activeSpeakers",
    "getActiveSpeakers()Ljava/util/List;",
    0
) {
    override fun get(): Any? {
        // The receiver must be a Room, or the cast throws.
        return (receiver as Room).activeSpeakers
    }
}
