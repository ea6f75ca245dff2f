@file:JvmName("RatingDialogInfoDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto


// Extension form of the static helpers in RatingDialogInfoDtoKt.java, the way the Kotlin callers use them.

fun RatingDialogInfoDto.toRatingDialogInfoEntity() = RatingDialogInfoDtoKt.toRatingDialogInfoEntity(this)
