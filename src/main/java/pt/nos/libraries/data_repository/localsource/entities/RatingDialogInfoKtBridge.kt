@file:JvmName("RatingDialogInfoKtBridge")

package pt.nos.libraries.data_repository.localsource.entities


// Extension form of the static helpers in RatingDialogInfoKt.java, the way the Kotlin callers use them.

fun RatingDialogInfo.toStringCustom() = RatingDialogInfoKt.toStringCustom(this)
