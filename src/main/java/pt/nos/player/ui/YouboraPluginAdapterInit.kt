package pt.nos.player.ui

import nd.g_2
import app.player.events.YouboraPlayerConfig
import y5.g1_2

internal fun PlayerViewModel.initYouboraPluginAdapter() {
    val thirdPartyUnusedTags = mutableListOf<String>()
    thirdPartyUnusedTags.add("content.customDimension.7")
    val playerO = YouboraPlayerConfig(this, thirdPartyUnusedTags)
    playerController = g_2(playerO, context.applicationContext)

    // Set on every call. The context below is assigned only when m is still null, so an existing
    // context is kept.
    playerController?.n = fragmentManager

    //Only initializes the context if it is null
    if (fragmentManager != null && playerController?.m == null) {
        playerController?.m = fragmentManager?.applicationContext
        playerController?.m?.let {
            g1_2(it)
        }
    }

    // Null whenever player is null. The setup below is then skipped and the "Adapter is null"
    // message is logged instead.
    val youboraAdapter = player?.let { hd.b_2(it) }
    val drmLibAdapter = this.drmLibAdapter

    if (youboraAdapter != null) {
        drmLibAdapter.drmCallbacks
        val exoPlayer = youboraAdapter.a
        if (exoPlayer != null) {
            val exoEventListener = hd.a_2()
            youboraAdapter.I = exoEventListener
            ((exoPlayer as y5.j0_2).q as z5.y_2).f.a(exoEventListener)
            youboraAdapter.J = true
        }
    }
    if (youboraAdapter != null) {
        youboraAdapter.f = drmLibAdapter.drmRequestHandler
    }
    // L0(false) runs whether or not an adapter exists. K0 runs only after the controller and
    // adapter reference each other.
    playerController?.let { adapterToSet ->
        adapterToSet.L0(false)
        if (youboraAdapter != null) {
            adapterToSet.h = youboraAdapter
            youboraAdapter.d = adapterToSet
            youboraAdapter.e.add(adapterToSet.u)
            adapterToSet.K0()
        } else {
            ad.e_2.b("Adapter is null in setAdapter")
        }
    }
}
