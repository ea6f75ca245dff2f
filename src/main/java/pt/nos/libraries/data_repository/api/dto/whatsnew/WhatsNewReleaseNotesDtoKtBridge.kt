@file:JvmName("WhatsNewReleaseNotesDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewReleaseNotesDtoKt.java, the way the Kotlin callers use them.

fun List<WhatsNewReleaseNotesDto>.toWhatsNewReleaseNotesEntity() = WhatsNewReleaseNotesDtoKt.toWhatsNewReleaseNotesEntity(this)
