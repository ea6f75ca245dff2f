package pt.nos.channels.ui

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo

/** The channels screen: a signed-in user sees the live channel list from the backend stand-in, with what each channel is airing now. */
@RunWith(RobolectricTestRunner::class)
class ChannelsFragmentTest {
    @Test
    fun liveChannelsAreListed() {
        keystore.AndroidKeyStoreStandIn.install()
        val server = BackendServer()
        val base = server.start()
        System.setProperty("app.bootstrapUrl", server.bootstrapUrl())
        System.setProperty("app.connectivityCheckUrls", server.bootstrapUrl())
        try {
            val component = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
            val client = OkHttpClient()
            fun post(path: String, vararg form: Pair<String, String>) = client.newCall(Request.Builder().url(base + path)
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().use { it.body!!.string() }
            val form = arrayOf("client_id" to "app-client", "client_secret" to "authz-secret", "phone_number" to "910000001")
            post("oauth2/passwordless/start", *form)
            val tokens = post("oauth2/passwordless/login", *form, "verification_code" to server.lastCodeSentTo("910000001"))
            val channels = runBlocking(Dispatchers.IO) {
                component.authDataDao().insertAuthData(AuthData(0, JsonParser.parseString(tokens).asJsonObject["access_token"].asString, ""))
                component.authDataDao().insertUserInfo(UserInfo(0, "", "", "", "", "", "", "", ""))
                DataModuleFactory(Session(), component).createChannelsRepository().getChannels().dataOrNull()!!
            }

            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val fragment = ChannelsFragment()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
            val list = activity.findViewById<RecyclerView>(R.id.channel_list)!!
            for (i in 0 until 300) {
                if ((list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("no channels listed", (list.adapter?.itemCount ?: 0) == channels.size)
            // the first row names its channel and the programme it airs now
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            val row = list.getChildAt(0)!!
            assertTrue(row.findViewById<TextView>(R.id.channel_name_placeholder)!!.text.toString() == channels[0].name)
            assertTrue("no programme on air", row.findViewById<TextView>(R.id.content_title_text)!!.text.isNotEmpty())
        } finally {
            server.stop()
        }
    }
}
