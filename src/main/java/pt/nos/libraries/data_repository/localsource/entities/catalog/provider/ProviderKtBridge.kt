@file:JvmName("ProviderKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog.provider

import android.content.Context

// Extension form of the static helpers in ProviderKt.java, the way the Kotlin callers use them.

fun Provider.getAvailability() = ProviderKt.getAvailability(this)
fun getAvailability(p0: Provider?) = ProviderKt.getAvailability(p0)
fun Provider.getAdditionalInfo(p1: Context?) = ProviderKt.getAdditionalInfo(this, p1)
fun getAdditionalInfo(p0: Provider?, p1: Context?) = ProviderKt.getAdditionalInfo(p0, p1)
fun Provider.startDate(p1: Context?) = ProviderKt.startDate(this, p1)
fun startDate(p0: Provider?, p1: Context?) = ProviderKt.startDate(p0, p1)
