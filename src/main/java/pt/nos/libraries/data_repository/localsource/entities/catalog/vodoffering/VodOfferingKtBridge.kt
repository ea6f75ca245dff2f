@file:JvmName("VodOfferingKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering


// Extension form of the static helpers in VodOfferingKt.java, the way the Kotlin callers use them.

fun VodOffering.hasValidPersonalSettings() = VodOfferingKt.hasValidPersonalSettings(this)
fun VodOffering.formatPrice() = VodOfferingKt.formatPrice(this)
