@file:JvmName("NodeItemAnalyticsExtensionsToMergeKtBridge")

package pt.nos.libraries.data_repository.localsource.entities.catalog

import android.content.Context

// Extension form of the static helpers in NodeItemAnalyticsExtensionsToMergeKt.java, the way the Kotlin callers use them.

fun NodeItem.analyticsEpisodeNameTv(p1: Context?) = NodeItemAnalyticsExtensionsToMergeKt.analyticsEpisodeNameTv(this, p1)
fun analyticsEpisodeNameTv(p0: NodeItem?, p1: Context?) = NodeItemAnalyticsExtensionsToMergeKt.analyticsEpisodeNameTv(p0, p1)
fun NodeItem.analyticsHeroActionTv() = NodeItemAnalyticsExtensionsToMergeKt.analyticsHeroActionTv(this)
fun analyticsHeroActionTv(p0: NodeItem?) = NodeItemAnalyticsExtensionsToMergeKt.analyticsHeroActionTv(p0)
