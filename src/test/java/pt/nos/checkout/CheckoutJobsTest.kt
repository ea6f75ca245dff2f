package pt.nos.checkout

import android.view.View
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.iris.online.R
import pt.nos.settings.SettingsJobsTest

/** Renting a film from its detail with the purchase PIN against the stand-in: a wrong PIN, an unpaid refusal, then a purchase the test allows, which plays the film; a voucher. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun rentWithPurchasePin() {
        val activity = toFilmDetail()
        // the film's hero button rents it: the checkout asks the purchase PIN
        val rent = { find(activity.window.decorView) { it is TextView && it.isShown && it.text.startsWith("Alugar") } }
        SettingsJobsTest.await { rent() != null }
        rent()!!.performClick()
        val shown = { activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<CheckoutFragment>().firstOrNull { it.view != null } }
        SettingsJobsTest.await { shown() != null }
        val checkout = shown()!!
        assertEquals("Alugar 3.99", checkout.requireView().findViewById<TextView>(R.id.checkout_content_action_title)!!.text.toString())
        val pin = checkout.requireView().findViewById<TextView>(R.id.tiet_pin_code)!!
        val confirm = checkout.requireView().findViewById<View>(R.id.checkout_btn_confirmation)!!
        // laid out below the toolbar, in view, and the toolbar's close button shows
        SettingsJobsTest.await { confirm.height > 0 && checkout.requireView().findViewById<View>(R.id.btn_close)!!.width > 0 }

        pin.text = "0000"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<TextView>(R.id.pin_error_message)!!.text.toString() == "O PIN indicado não está correto." }

        pin.text = "1234"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<View>(R.id.checkout_feedback_banner)!!.visibility == View.VISIBLE }
        assertEquals("Não foi possível concluir a compra.",
            checkout.requireView().findViewById<TextView>(R.id.tv_feedback_banner_status)!!.text.toString())

        // paid: the checkout closes and the film plays
        server.setPurchasesAllowed(true)
        pin.text = "1234"
        confirm.performClick()
        val player = { activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<pt.nos.player.ui.PlayerFragment>().firstOrNull() }
        SettingsJobsTest.await({ player() != null }, 500)
        assertEquals(null, shown())
        assertTrue(player() != null)
        // its player stops before the stand-in does
        pt.nos.player.ui.PlayerVmGraph.built.add { player()?.playerViewModel }
        pt.nos.player.ui.PlayerVmGraph.releaseAll()
    }

    /** Signed in, the menu's Home opens the detail of film1, a film to rent. */
    private fun toFilmDetail(tab: Int? = null): androidx.fragment.app.FragmentActivity {
        val c = start.SignedIn.start(server)
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            val api = app.wiring.DataModuleFactory(app.guide.adapter.Session(), c).createApiRequestUseCase()
            pt.nos.libraries.commons_views.insertShortcutAndPrimordialActions(pt.nos.libraries.data_repository.repositories.ActionRepository(
                pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource(c.context(), c.actionService(), c.appDictionaryErrorUseCase(), api), c.actionDao()))
        }
        val activity = org.robolectric.Robolectric.buildActivity(pt.nos.iris.online.MainActivity::class.java).setup().get()
        start.DeviceNetwork.wifi(activity, true)
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        SettingsJobsTest.await({ false }, 20)
        root.navController.navigate(R.id.menu_fragment)
        val menu = { root.childFragmentManager.primaryNavigationFragment as? pt.nos.menu.MenuFragment }
        SettingsJobsTest.await { menu()?.view != null }
        tab?.let { menu()!!.binding.bottomNavigation.selectedItemId = it; SettingsJobsTest.await({ false }, 20) }
        androidx.navigation.Navigation.findNavController(menu()!!.binding.navHostContainer).navigate(R.id.programme_info_fragment,
            pt.nos.zalvelix.ui.ZalveLixFragmentArgs(nodeItem = pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem("content.film1", null, null, "O Farol",
                pt.nos.libraries.data_repository.enums.NodeItemType.CONTENT), menuId = pt.nos.libraries.data_repository.enums.MenuItemType.HOME.value, contentid = "film1").toBundle())
        return activity
    }

    private fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The detail's "Mais ações" > "Usar voucher" asks the code: one the household doesn't hold is refused under the field; FILME2026 rents the film, which then plays. */
    @Test
    fun redeemVoucher() {
        val activity = toFilmDetail(R.id.navigation_bar_store)
        val fragments = { activity.supportFragmentManager.fragments.flatMap { all(it) } }
        val tap = { root: () -> View?, text: String ->
            val label = { root()?.let { r -> find(r) { it is TextView && it.isShown && it.text.toString() == text } } }
            SettingsJobsTest.await { label() != null }
            generateSequence(label()) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }
        tap({ activity.window.decorView }, "Mais ações")
        tap({ fragments().filterIsInstance<androidx.fragment.app.DialogFragment>().firstOrNull { it.dialog?.isShowing == true }?.dialog?.window?.decorView }, "Usar voucher")
        val shown = { fragments().filterIsInstance<CheckoutFragment>().firstOrNull { it.view != null } }
        SettingsJobsTest.await { shown() != null }
        val checkout = shown()!!
        val code = checkout.requireView().findViewById<TextView>(R.id.tiet_pin_code)!!
        val confirm = checkout.requireView().findViewById<View>(R.id.checkout_btn_confirmation)!!
        // laid out below the toolbar, in view, and the toolbar's close button shows
        SettingsJobsTest.await { confirm.height > 0 && checkout.requireView().findViewById<View>(R.id.btn_close)!!.width > 0 }

        code.text = "ERRADO1"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<TextView>(R.id.pin_error_message)!!.text.toString() == "O código do voucher não é válido ou já foi usado." }

        code.text = "filme2026"
        confirm.performClick()
        val player = { fragments().filterIsInstance<pt.nos.player.ui.PlayerFragment>().firstOrNull() }
        SettingsJobsTest.await({ player() != null }, 500)
        assertEquals(null, shown())
        assertTrue(player() != null)
        // back from the film, its detail lays out again (it threw: DrawerLayout must be measured with MeasureSpec.EXACTLY) and offers to watch it
        pt.nos.player.ui.PlayerVmGraph.built.add { player()?.playerViewModel }
        activity.onBackPressedDispatcher.onBackPressed()
        val watch = { activity.findViewById<TextView>(R.id.main_hero_action_btn1)?.takeIf { it.isShown && it.height > 0 } }
        SettingsJobsTest.await { watch()?.text == "Ver" }
        assertEquals("Ver", watch()?.text)
        pt.nos.player.ui.PlayerVmGraph.releaseAll()
    }
}
