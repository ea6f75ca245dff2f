@file:JvmName("VodOfferingPersonalSettingsKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering


// Extension form of the static helpers in VodOfferingPersonalSettingsKt.java, the way the Kotlin callers use them.

fun VodOfferingPersonalSettings.hasExpirationDate() = VodOfferingPersonalSettingsKt.hasExpirationDate(this)
fun hasExpirationDate(p0: VodOfferingPersonalSettings?) = VodOfferingPersonalSettingsKt.hasExpirationDate(p0)
fun VodOfferingPersonalSettings.hasSubscribedContentExpired() = VodOfferingPersonalSettingsKt.hasSubscribedContentExpired(this)
fun hasSubscribedContentExpired(p0: VodOfferingPersonalSettings?) = VodOfferingPersonalSettingsKt.hasSubscribedContentExpired(p0)
