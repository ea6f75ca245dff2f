@file:JvmName("LiveKitDataMessageKtBridge")

package pt.nos.libraries.data_repository.localsource.entities


// Extension form of the static helpers in LiveKitDataMessageKt.java, the way the Kotlin callers use them.

fun LiveKitDataMessage.toStringCustom() = LiveKitDataMessageKt.toStringCustom(this)
