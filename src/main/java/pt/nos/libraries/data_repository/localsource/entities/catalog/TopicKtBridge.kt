@file:JvmName("TopicKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog

import android.content.Context

// Extension form of the static helpers in TopicKt.java, the way the Kotlin callers use them.

fun Topic.formatPersonBirthDate(context: Context?) = TopicKt.formatPersonBirthDate(this, context)
fun Topic.formatPersonBirthDateWithFormat(context: Context?) = TopicKt.formatPersonBirthDateWithFormat(this, context)
