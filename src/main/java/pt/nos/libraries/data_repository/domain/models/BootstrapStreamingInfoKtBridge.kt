@file:JvmName("BootstrapStreamingInfoKtBridge")

package pt.nos.libraries.data_repository.domain.models

import android.content.Context

// Extension form of the static helpers in BootstrapStreamingInfoKt.java, the way the Kotlin callers use them.

fun BootstrapStreamingInfo.forceDashFormat(p1: Context?) = BootstrapStreamingInfoKt.forceDashFormat(this, p1)
fun forceDashFormat(p0: BootstrapStreamingInfo?, p1: Context?) = BootstrapStreamingInfoKt.forceDashFormat(p0, p1)
