@file:JvmName("WhatsNewIconDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewIconDtoKt.java, the way the Kotlin callers use them.

fun WhatsNewIconDto.toWhatsNewIconEntity() = WhatsNewIconDtoKt.toWhatsNewIconEntity(this)
