// Stand-in for the LiveKit Android SDK (not served here): only the members the app calls.
// The SDK's observable properties: `room::remoteParticipants.flow` gives the room's participants
// now and again each time one joins, leaves or changes a track.
package io.livekit.android.util

import io.livekit.android.room.Room
import kotlin.jvm.internal.CallableReference
import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/** The property's value, read again at each change of its room; a property of anything else is read once. */
val <T> KProperty0<T>.flow: Flow<T>
    get() {
        val room = (this as? CallableReference)?.boundReceiver as? Room ?: return flowOf(get())
        return room.changes.map { get() }
    }
