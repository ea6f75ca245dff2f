@file:JvmName("ProfileKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.profile


// Extension form of the static helpers in ProfileKt.java, the way the Kotlin callers use them.

fun Profile.hasPin() = ProfileKt.hasPin(this)
fun hasPin(p0: Profile?) = ProfileKt.hasPin(p0)
fun Profile.toCurrentProfile() = ProfileKt.toCurrentProfile(this)
fun toCurrentProfile(p0: Profile?) = ProfileKt.toCurrentProfile(p0)
