@file:JvmName("WhatsNewSlideshowNotesDtoKtBridge")

package pt.nos.libraries.data_repository.api.dto.whatsnew


// Extension form of the static helpers in WhatsNewSlideshowNotesDtoKt.java, the way the Kotlin callers use them.

fun List<WhatsNewSlideshowNotesDto>.toWhatsNewSlideshowNotesEntity() = WhatsNewSlideshowNotesDtoKt.toWhatsNewSlideshowNotesEntity(this)
