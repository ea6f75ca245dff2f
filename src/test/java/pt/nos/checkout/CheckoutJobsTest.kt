package pt.nos.checkout

import android.view.View
import android.widget.TextView
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pt.nos.checkout.ui.checkout.CheckoutFragment
import pt.nos.checkout.ui.checkout.CheckoutFragmentArgs
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmit
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters
import pt.nos.settings.SettingsJobsTest

/** Renting with the purchase PIN against the stand-in: a wrong PIN, an unpaid refusal, then a purchase the test allows. */
@RunWith(RobolectricTestRunner::class)
class CheckoutJobsTest {
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    @Test
    fun rentWithPurchasePin() {
        val activity = start.EmailSignIn.toProfiles(server)
        val rent = Action(
            action = "rent_tvod", name = "Alugar",
            submitAction = ActionSubmit(path = "contents/film1/actions/rent_tvod",
                parameters = listOf(ActionSubmitParameters(name = "PurchasePin", value = null, isProvidedByUser = true)))
        )
        val checkout = CheckoutFragment().apply { arguments = CheckoutFragmentArgs(action = rent).toBundle() }
        checkout.show(activity.supportFragmentManager, "checkout")
        SettingsJobsTest.await({ checkout.view != null }, 100)
        val pin = checkout.requireView().findViewById<TextView>(R.id.tiet_pin_code)!!
        val confirm = checkout.requireView().findViewById<View>(R.id.checkout_btn_confirmation)!!

        pin.text = "0000"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<TextView>(R.id.pin_error_message)!!.text.toString() == "O PIN indicado não está correto." }

        pin.text = "1234"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<View>(R.id.checkout_feedback_banner)!!.visibility == View.VISIBLE }
        assertEquals("Não foi possível concluir a compra.",
            checkout.requireView().findViewById<TextView>(R.id.tv_feedback_banner_status)!!.text.toString())

        server.setPurchasesAllowed(true)
        pin.text = "1234"
        confirm.performClick()
        SettingsJobsTest.await { activity.supportFragmentManager.findFragmentByTag("checkout") == null }
    }

    /** A voucher the household doesn't hold is refused under the field; a good one redeems once purchases are allowed. */
    @Test
    fun redeemVoucher() {
        val activity = start.EmailSignIn.toProfiles(server)
        val redeem = Action(
            action = "redeem_tvod_voucher", name = "Usar voucher",
            submitAction = ActionSubmit(path = "contents/film1/actions/redeem_tvod_voucher",
                parameters = listOf(ActionSubmitParameters(name = "Voucher", value = null, isProvidedByUser = true)))
        )
        val checkout = CheckoutFragment().apply { arguments = CheckoutFragmentArgs(action = redeem).toBundle() }
        checkout.show(activity.supportFragmentManager, "checkout")
        SettingsJobsTest.await({ checkout.view != null }, 100)
        val code = checkout.requireView().findViewById<TextView>(R.id.tiet_pin_code)!!
        val confirm = checkout.requireView().findViewById<View>(R.id.checkout_btn_confirmation)!!

        server.setPurchasesAllowed(true)
        code.text = "ERRADO1"
        confirm.performClick()
        SettingsJobsTest.await { checkout.requireView().findViewById<TextView>(R.id.pin_error_message)!!.text.toString() == "O código do voucher não é válido ou já foi usado." }

        code.text = "filme2026"
        confirm.performClick()
        SettingsJobsTest.await { activity.supportFragmentManager.findFragmentByTag("checkout") == null }
    }
}
