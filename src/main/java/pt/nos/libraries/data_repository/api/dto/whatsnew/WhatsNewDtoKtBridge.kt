@file:JvmName("WhatsNewDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewDtoKt.java, the way the Kotlin callers use them.

fun WhatsNewDto.toWhatsNewEntity() = WhatsNewDtoKt.toWhatsNewEntity(this)
