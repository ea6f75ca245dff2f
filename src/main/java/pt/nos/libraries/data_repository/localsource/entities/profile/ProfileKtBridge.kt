@file:JvmName("ProfileKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.profile


// Extension form of the static helpers in ProfileKt.java, the way the Kotlin callers use them.

fun Profile.hasPin() = ProfileKt.hasPin(this)
fun Profile.toCurrentProfile() = ProfileKt.toCurrentProfile(this)
