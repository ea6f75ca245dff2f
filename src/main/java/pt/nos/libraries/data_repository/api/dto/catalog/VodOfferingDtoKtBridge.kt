@file:JvmName("VodOfferingDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.catalog


// Extension form of the static helpers in VodOfferingDtoKt.java, the way the Kotlin callers use them.

fun VodOfferingDto.toVodOfferingEntity() = VodOfferingDtoKt.toVodOfferingEntity(this)
