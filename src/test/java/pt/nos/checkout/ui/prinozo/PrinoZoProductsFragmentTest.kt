package pt.nos.checkout.ui.prinozo

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import pt.nos.player.ui.PlayerFragment
import pt.nos.player.ui.PlayerFragmentArgs
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.ui.bottomdrawer.ActionDrawerFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/** Buy flow: the player on a channel outside the household's packages opens the products screen with the stand-in's offer; its terms open in a drawer and Activate opens its checkout. */
@RunWith(RobolectricTestRunner::class)
class PrinoZoProductsFragmentTest {
    @Test
    fun unsubscribedChannelOnThePlayerListsItsOfferAndActivateGoesToCheckout() {
        val server = BackendServer()
        val component = start.SignedIn.start(server)
        try {
            val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            start.DeviceNetwork.wifi(activity, true)
            // the player on channel 4, which is in the "sport" package the household does not have: no stream, its offer instead
            val player = PlayerFragment().apply { arguments = PlayerFragmentArgs(null, null).toBundle() }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, player).commitNow()
            val vm = player.playerViewModel
            runBlocking(Dispatchers.IO) { vm.getChannelsForcingRemote() }
            val ch4 = vm.channelList!!.first { it.serviceId == "4" }
            // as the linear video-path request does for an unsubscribed channel: the channel's first action is opened
            val actions = runBlocking(Dispatchers.IO) { vm.getChannelsRelatedInfoUseCase.getChannelActions("4") }
            vm.backgroundScope.launch { vm.play(null, ch4, true) }
            shadowOf(Looper.getMainLooper()).idle()
            vm.openAction((actions as pt.nos.libraries.data_repository.repositories.RepoResult.Success).data.first())
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (PrinoZoProductsFragment.instance?.view != null) break
                Thread.sleep(20)
            }
            val fragment = PrinoZoProductsFragment.instance!!
            var list: RecyclerView? = null
            for (i in 0 until 250) {
                shadowOf(Looper.getMainLooper()).idle()
                list = fragment.view?.findViewById(R.id.products_list)
                if ((list?.adapter?.itemCount ?: 0) > 0) break
                Thread.sleep(20)
            }
            assertEquals(1, list!!.adapter!!.itemCount)
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(0)!!.itemView
            assertEquals("Subscrever canal", row.findViewById<TextView>(R.id.product_title)!!.text.toString())
            assertEquals("Ativar", row.findViewById<TextView>(R.id.btn_activate)!!.text.toString())
            // the row as high as its content, the loading placeholders gone, a phone's row without the tablet's terms text
            assertTrue(row.height in 1 until list.height / 2 && !fragment.view!!.findViewById<android.view.View>(R.id.include_shimmer_favourites_loading1)!!.isShown)
            assertTrue(row.findViewById<TextView>(R.id.product_terms_tablet)!!.visibility == android.view.View.GONE)
            // the terms open in a drawer over the list; Activate opens the product's checkout
            row.findViewById<TextView>(R.id.product_terms)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.any { it is ActionDrawerFragment })
            row.findViewById<TextView>(R.id.btn_activate)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val checkout = activity.supportFragmentManager.findFragmentByTag("checkout_fragment")!!
            assertEquals("channels/4/actions/subscribe_channel", (checkout.requireArguments().getSerializable("action") as Action).submitAction?.path)
        } finally {
            com.dorsafen.das.sdk.Das.releaseInstance()
            server.stop()
        }
    }

    @Test
    fun theTermsDrawerComesBackWithItsTextWhenTheActivityIsRecreated() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ActionDrawerFragment("Termos do produto").show(controller.get().supportFragmentManager, "terms")
        shadowOf(Looper.getMainLooper()).idle()
        // a rotation: the fragment manager rebuilds the drawer
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = controller.get().supportFragmentManager.findFragmentByTag("terms") as ActionDrawerFragment
        assertEquals("Termos do produto", drawer.binding!!.drawer.textView!!.text.toString())
    }
}
