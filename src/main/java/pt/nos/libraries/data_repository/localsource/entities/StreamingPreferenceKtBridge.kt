@file:JvmName("StreamingPreferenceKtBridge")

package pt.nos.libraries.data_repository.localsource.entities


// Extension form of the static helpers in StreamingPreferenceKt.java, the way the Kotlin callers use them.

fun StreamingPreference.toStringCustom() = StreamingPreferenceKt.toStringCustom(this)
