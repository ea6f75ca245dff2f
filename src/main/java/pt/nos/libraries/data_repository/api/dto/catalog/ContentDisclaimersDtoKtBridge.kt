@file:JvmName("ContentDisclaimersDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in ContentDisclaimersDtoKt.java, the way the Kotlin callers use them.

fun ContentDisclaimersDto.toContentDisclaimersEntity() = ContentDisclaimersDtoKt.toContentDisclaimersEntity(this)
