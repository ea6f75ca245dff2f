@file:JvmName("VodOfferingKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.vodoffering


// Extension form of the static helpers in VodOfferingKt.java, the way the Kotlin callers use them.

fun VodOffering.hasValidPersonalSettings() = VodOfferingKt.hasValidPersonalSettings(this)
fun hasValidPersonalSettings(p0: VodOffering?) = VodOfferingKt.hasValidPersonalSettings(p0)
fun VodOffering.formatPrice() = VodOfferingKt.formatPrice(this)
fun formatPrice(p0: VodOffering?) = VodOfferingKt.formatPrice(p0)
