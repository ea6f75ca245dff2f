package start

import backend.BackendServer
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo

/**
 * Tests that build screens or view models on the app component: the logged-out start ([LoggedOut]), and the tokens of the stand-in's SMS sign-in stored as the login flow leaves them (profile [profileId]).
 */
object SignedIn {
    fun start(server: BackendServer, profileId: String = ""): AppComponent {
        pt.nos.player.ui.PlayerVmGraph.releaseAll()
        val base = LoggedOut.start(server)
        val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
        val client = OkHttpClient()
        fun post(path: String, vararg form: Pair<String, String>) = client.newCall(Request.Builder().url(base + path)
            .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().use { it.body!!.string() }
        val form = arrayOf("client_id" to "app-client", "client_secret" to "authz-secret", "phone_number" to "910000001")
        post("oauth2/passwordless/start", *form)
        val tokens = post("oauth2/passwordless/login", *form, "verification_code" to server.lastCodeSentTo("910000001"))
        runBlocking(Dispatchers.IO) {
            c.authDataDao().insertAuthData(AuthData(0, JsonParser.parseString(tokens).asJsonObject["access_token"].asString, ""))
            c.authDataDao().insertUserInfo(UserInfo(0, "", "", "", "", "", "", profileId, ""))
        }
        return c
    }
}
