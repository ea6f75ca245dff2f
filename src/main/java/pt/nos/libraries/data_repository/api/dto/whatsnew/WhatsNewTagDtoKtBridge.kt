@file:JvmName("WhatsNewTagDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewTagDtoKt.java, the way the Kotlin callers use them.

fun WhatsNewTagDto.toEntity() = WhatsNewTagDtoKt.toEntity(this)
