@file:JvmName("ContentPersonalSettingsKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.content


// Extension form of the static helpers in ContentPersonalSettingsKt.java, the way the Kotlin callers use them.

fun ContentPersonalSettings.hasValidDisclaimers() = ContentPersonalSettingsKt.hasValidDisclaimers(this)
