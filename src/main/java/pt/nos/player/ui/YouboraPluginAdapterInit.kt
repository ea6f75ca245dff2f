/*
 * Creates a Youbora Plugin from YouboraPlayerConfig and stores it in youboraPlugin and
 * youboraAdapter, then points it at the current activity and attaches an Exoplayer2Adapter for
 * player when one exists.
 */
package pt.nos.player.ui

import com.npaw.youbora.lib6.YouboraLog
import com.npaw.youbora.lib6.exoplayer2.Exoplayer2Adapter
import com.npaw.youbora.lib6.plugin.Plugin
import app.player.events.YouboraPlayerConfig

internal fun PlayerViewModel.initYouboraPluginAdapter() {
    val thirdPartyUnusedTags = arrayListOf<String>()
    thirdPartyUnusedTags.add("content.customDimension.7")
    val youboraOptions = YouboraPlayerConfig(this, thirdPartyUnusedTags)
    youboraPlugin = Plugin(youboraOptions, context.applicationContext)
    youboraAdapter = youboraPlugin

    // Set on every call, so the plugin follows the activity now showing the player.
    youboraPlugin?.activity = activity

    // This local shadows the youboraAdapter property; if player is still null, nothing is attached
    // and an error is logged instead.
    val youboraAdapter = player?.let { Exoplayer2Adapter(it) }
    youboraPlugin?.let { adapterToSet ->
        if (youboraAdapter != null) {
            adapterToSet.setAdapter(youboraAdapter)
        } else {
            YouboraLog.error("Adapter is null in setAdapter")
        }
    }
}
