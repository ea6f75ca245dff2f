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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prinozo.NavigateToCheckout
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action

/** Buy flow: for a channel outside the household's packages the products screen lists the stand-in's offer; Activate leads to checkout, which stays unpaid. */
@RunWith(RobolectricTestRunner::class)
class PrinoZoProductsFragmentTest {
    @Test
    fun unsubscribedChannelListsItsOfferAndActivateGoesToCheckout() {
        val server = BackendServer()
        val component = start.SignedIn.start(server)
        try {
            val activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // ch4 is in the "sport" package, which the household does not have
            PrinoZoProductsFragment.showProducts(activity.supportFragmentManager,
                Action(action = "subscribe_channel", name = "Desporto+", subActionLink = "v2/channels/ch4/actions"), null, null, true)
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
            row.findViewById<TextView>(R.id.btn_activate)!!.performClick()
            val event = fragment.viewModel.events.value
            assertTrue(event is NavigateToCheckout)
            assertEquals("channels/ch4/actions/subscribe_channel", (event as NavigateToCheckout).action.submitAction?.path)
        } finally {
            server.stop()
        }
    }
}
