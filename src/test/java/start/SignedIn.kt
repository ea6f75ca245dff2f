package start

import android.net.Uri
import backend.BackendServer
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.nosauth.entities.NOSAuthUserInfo
import pt.nos.nosauth.managers.AuthStateManager

/**
 * Tests that build screens or view models on the app component: the logged-out start ([LoggedOut]), then what the
 * e-mail sign-in ([EmailSignIn]) stores, without its screens: the sign-in library's state (the sign-in (AuthN) and
 * authorization (AuthZ) token answers, which the next start checks) and the app's tokens and user info (profile [profileId]).
 */
object SignedIn {
    private const val SCOPE = "openid profile customer_info offline_access"

    fun start(server: BackendServer, profileId: String = ""): AppComponent {
        pt.nos.player.ui.PlayerVmGraph.releaseAll()
        val base = LoggedOut.start(server)
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val c = app.appComponent!!
        val client = OkHttpClient.Builder().followRedirects(false).build()
        fun get(url: String) = client.newCall(Request.Builder().url(url).build()).execute().use { it.header("Location") }
        fun token(request: TokenRequest, secret: String) = TokenResponse.Builder(request).fromResponseJson(JSONObject(client.newCall(Request.Builder().url(base + "oauth2/token")
            .post(FormBody.Builder().apply { (request.requestParameters + mapOf("client_id" to request.clientId, "client_secret" to System.getProperty(secret))).forEach { add(it.key, it.value) } }.build())
            .build()).execute().use { it.body!!.string() })).build()
        // the browser's sign-in page (PKCE), then the code exchanged for the sign-in tokens, then their id token for the API's
        val config = AuthorizationServiceConfiguration(Uri.parse(base + "oauth2/authorize"), Uri.parse(base + "oauth2/token"))
        val authorize = AuthorizationRequest.Builder(config, "app-authn", "code", Uri.parse("app://oauth2redirect/authorize")).setScope(SCOPE).build()
        val page = authorize.toUri().toString() + "&phone_number=910000001"
        get("$page&send=1")
        val redirect = Uri.parse(get(page + "&verification_code=" + server.lastCodeSentTo("910000001")))
        val authN = token(AuthorizationResponse.Builder(authorize).fromUri(redirect).build().createTokenExchangeRequest(), "app.authnClientSecret")
        val authZ = token(TokenRequest.Builder(config, "app-client").setGrantType(c.loginManager().bootstrapConfig.authzGrantType).setScope(SCOPE)
            .setAdditionalParameters(mapOf("assertion" to authN.idToken!!)).build(), "app.authzClientSecret")
        AuthStateManager.getInstance(app).replace(AuthState().apply { updateAuthN(authN, null); update(authZ, null) })
        val user = NOSAuthUserInfo(JWT(authZ.idToken!!))
        runBlocking(Dispatchers.IO) {
            c.authDataDao().insertAuthData(AuthData(0, authZ.accessToken!!, authZ.refreshToken ?: ""))
            c.authDataDao().insertUserInfo(UserInfo(0, user.userId ?: "", user.username ?: "", user.userCA ?: "", user.userSA ?: "", user.username ?: "", user.picture ?: "", profileId, user.clientIP ?: ""))
        }
        return c
    }
}
