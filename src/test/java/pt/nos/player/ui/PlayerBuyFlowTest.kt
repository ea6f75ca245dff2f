package pt.nos.player.ui

import android.view.View
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pt.nos.iris.online.MainActivity
import pt.nos.checkout.ui.prinozo.PrinoZoProductsFragment
import pt.nos.libraries.analytics.manager.AnalyticsManager

/** Buy flow: the player on a channel outside the household's packages shows the impulse-buy view with the channel's offer instead of a stream, over the video and under the top bar; its button opens the products. */
@RunWith(RobolectricTestRunner::class)
class PlayerBuyFlowTest {
    @Test
    fun unsubscribedChannelShowsTheBuyButtonThatOpensTheProducts() {
        val server = BackendServer()
        start.SignedIn.start(server)
        try {
            // in the app's activity, which the products screen needs
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            start.DeviceNetwork.wifi(activity, true)
            val fragment = PlayerFragment().apply { arguments = PlayerFragmentArgs(null, null).toBundle() }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val vm = fragment.playerViewModel
            PlayerVmGraph.built.add { vm }
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote() }
            // channel 4 is in the "sport" package the household does not have
            val ch4 = vm.channelList!!.first { it.serviceId == "4" }
            // the linear video-path request, as getVideoPath hands it on
            vm.isLinear = true
            vm.backgroundScope.launch(Dispatchers.IO) { vm.fetchVideoPath(false, ch4, ch4.assetId!!, false) }
            val buy = fragment.binding!!.playerPrinoZoView
            assertTrue(PlayerScreen.idleUntil { buy.visibility == View.VISIBLE && buy.mainButton.visibility == View.VISIBLE })
            assertEquals("Subscrever", buy.mainButton.text.toString())
            // drawn in layers: the video at the bottom, the buy view filling the screen over it, the top bar (shown with the
            // buy view, so the user can go back) across the top over both, the buy button below it on the screen
            val views = fragment.binding!!
            val layers = views.playerView.parent as android.view.ViewGroup
            assertTrue(layers.indexOfChild(views.playerView) < layers.indexOfChild(buy) && layers.indexOfChild(buy) < layers.indexOfChild(views.playerTopBar))
            assertEquals(View.VISIBLE, views.playerTopBar.visibility)
            assertTrue(PlayerScreen.idleUntil { views.playerTopBar.width > 0 && buy.mainButton.height > 0 })
            assertEquals(layers.width to layers.height, buy.width to buy.height)
            assertEquals(layers.width to 0, views.playerTopBar.width to views.playerTopBar.top)
            assertTrue(buy.mainButton.let { it.top >= views.playerTopBar.bottom && it.bottom <= layers.height && it.width > 0 })
            val analytics = FirebaseAnalytics.getInstance(activity)
            val before = analytics.loggedEvents.size
            buy.mainButton.performClick()
            assertTrue(PlayerScreen.idleUntil { PrinoZoProductsFragment.instance?.view != null })
            // the player reported the tap to analytics as an impulse-buy action
            assertTrue(analytics.loggedEvents.drop(before).any { it.name == AnalyticsManager.EVENT_IMPULSE_BUY_ACTION })
            // its offer loaded with its monthly price, so no request is cut off when the server stops
            val products = PrinoZoProductsFragment.instance!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(pt.nos.iris.online.R.id.products_list)!!
            assertTrue(PlayerScreen.idleUntil { products.childCount > 0 })
            assertEquals("Por €9,99/mês", products.getChildAt(0).findViewById<android.widget.TextView>(pt.nos.iris.online.R.id.product_price)!!.text.toString())
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
