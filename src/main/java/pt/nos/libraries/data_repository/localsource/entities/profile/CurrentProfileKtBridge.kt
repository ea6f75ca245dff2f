@file:JvmName("CurrentProfileKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.profile


// Extension form of the static helpers in CurrentProfileKt.java, the way the Kotlin callers use them.

fun CurrentProfile.toProfile() = CurrentProfileKt.toProfile(this)
