@file:JvmName("WhatsNewPosterDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewPosterDtoKt.java, the way the Kotlin callers use them.

fun WhatsNewPosterDto.toWhatsNewPosterEntity() = WhatsNewPosterDtoKt.toWhatsNewPosterEntity(this)
