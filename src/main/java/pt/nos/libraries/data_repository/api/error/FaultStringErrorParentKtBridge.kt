@file:JvmName("FaultStringErrorParentKtBridge")

package pt.nos.libraries.data_repository.api.error


// Extension form of the static helpers in FaultStringErrorParentKt.java, the way the Kotlin callers use them.

fun FaultStringErrorParent.toNosError() = FaultStringErrorParentKt.toNosError(this)
