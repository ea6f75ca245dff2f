@file:JvmName("TopicKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog

import android.content.Context

// Extension form of the static helpers in TopicKt.java, the way the Kotlin callers use them.

fun Topic.formatPersonBirthDate(p1: Context?) = TopicKt.formatPersonBirthDate(this, p1)
fun formatPersonBirthDate(p0: Topic?, p1: Context?) = TopicKt.formatPersonBirthDate(p0, p1)
fun Topic.formatPersonBirthDateWithFormat(p1: Context?) = TopicKt.formatPersonBirthDateWithFormat(this, p1)
fun formatPersonBirthDateWithFormat(p0: Topic?, p1: Context?) = TopicKt.formatPersonBirthDateWithFormat(p0, p1)
