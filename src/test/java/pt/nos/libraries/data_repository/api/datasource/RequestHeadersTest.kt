/*
 * Runs a full channel-list request with the app's own headers against a local BackendServer. The
 * test signs in with plain form posts, stores the tokens and user info in the app's database, and
 * builds bootstrap, ApiRequestUseCase and ChannelsRemoteDataSource from the app's DI modules. It
 * then checks the interceptor info that the headers come from and the channel list the server
 * returned. Setup of the connectivity property and the network capability mirrors
 * BootstrapRemoteDataSourceTest, and finally clears the property and stops the server. A second
 * test checks that DeviceManager derives the device id from ANDROID_ID.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.app.Application
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import backend.BackendServer
import com.google.gson.JsonParser
import crypto.CryptoManager
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.di.NetworkModule
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore

/**
 * A REST call with the app's own headers: the signed-in token and profile from the database, the API key and the
 * API base URL from the bootstrap; the stand-in accepts the token and lists the channels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestHeadersTest {
    /**
     * A private copy of the plain crypto manager that takes the application from
     * RuntimeEnvironment instead of a constructor argument.
     */
    private class PlainCryptoManager : CryptoManager {
        override suspend fun migrateDatabase(key: String) = Unit
        override suspend fun migrateSharedPreference(key: String) = Unit
        override suspend fun getDatabaseSupportFactory(key: String): SupportSQLiteOpenHelper.Factory = FrameworkSQLiteOpenHelperFactory()
        override suspend fun getSharedPreferences(key: String): SharedPreferences = RuntimeEnvironment.getApplication().getSharedPreferences(key, 0)
        override suspend fun mShouldMigrate() = false
        override suspend fun shouldMigrateDataStore() = false
        override suspend fun shouldMigrateDatabase() = false
        override fun clear() = Unit
    }

    @Test
    fun channelsListedWithTheSignedInHeaders() = runBlocking(Dispatchers.IO) {
        val server = BackendServer()
        val base = server.start()
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("app.connectivityCheckUrls", server.bootstrapUrl())
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        // The system property and the server are released in finally even when an assertion fails.
        try {
            // Sign in with the stand-in's SMS code, as the app's login does, and keep the tokens as the login keeps them.
            val http = OkHttpClient()
            // A local form-post helper that returns the response body text; a non-2xx status still
            // returns its body.
            fun post(path: String, vararg form: Pair<String, String>) = http.newCall(Request.Builder().url(base + path)
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().body!!.string()
            post("oauth2/passwordless/start", "client_id" to "app-authn", "phone_number" to "910000001")
            // The login needs the code the server recorded during the start call above, so the two
            // posts must run in this order.
            val tokens = JsonParser.parseString(post("oauth2/passwordless/login", "client_id" to "app-authn",
                "phone_number" to "910000001", "verification_code" to server.lastCodeSentTo("910000001"))).asJsonObject
            val db = NextgenDatabase.getInstance(app, PlainCryptoManager())
            // Both access and refresh tokens are stored under id 0, and the user info row below
            // uses the same id.
            db.authDataDao().insertAuthData(AuthData(0, tokens.get("access_token").asString, tokens.get("refresh_token").asString))
            db.authDataDao().insertUserInfo(UserInfo(0, "u1", "910000001", "", "", "Ana", "", "p1", "127.0.0.1"))

            val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDictionaryErrorUseCase::class.java)) { _, m, _ ->
                AppDictionaryError(0, m.name, m.name, "Erro", null, "Tente mais tarde.", null, null, null)
            } as AppDictionaryErrorUseCase
            val network = NetworkModule()
            val modules = RemoteDataSourceModule()
            val client = Lazy { OkHttpClient() }
            // The converters come from NetworkModule, the same providers the app's DI uses.
            val gson = network.provideGsonConverterFactory(network.provideGson())
            val retrofit = modules.provideRetrofit(client, network.provideScalarsConverterFactory(), gson)
            // The bootstrap config points at the server's bootstrap URL, so the API base URL and
            // API key are read from its response.
            val bootstrap = BootstrapRepository(
                BootstrapRemoteDataSource(modules.provideBootstrapService(client, gson), app, errors),
                db.bootstrapDao(), BootstrapLastRequestStore(db.lastRequestDao()), RetrofitManager(retrofit),
                BootstrapConfig(server.bootstrapUrl(), 1, "authz-secret", "jwt-bearer", "jwt-bearer"),
                db.deviceManagementDao(), DeviceManager(app)
            )
            // The use case reads the token and profile from the database rows written above and
            // the API data from bootstrap.
            val apiRequest = ApiRequestUseCase(AuthDataRepository(db.authDataDao(), db.profileDao(), db.deviceManagementDao()), bootstrap, DeviceManager(app))
            // getChannels sends a real request through the Retrofit above, using the headers that
            // apiRequest supplies.
            val channels = ChannelsRemoteDataSource(app, modules.provideChannelsService(retrofit), errors, apiRequest).getChannels()

            // The API base URL matches the ottnextgen URL that BootstrapRemoteDataSourceTest
            // checks, base + "api/".
            assertEquals(base + "api/", apiRequest.getInterceptorInfo().apiBaseUrl)
            assertEquals("app-client", apiRequest.getInterceptorInfo().appClientId)
            val list = (channels as ApiResult.Success).data
            assertEquals(true, list.isNotEmpty())
            db.close()
        } finally {
            System.clearProperty("app.connectivityCheckUrls")
            server.stop()
        }
    }

    /** The device id the requests carry is the device's ANDROID_ID, not the Wi-Fi MAC address, which reads the same on every device. */
    @Test
    fun deviceIdIsTheAndroidId() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // substringBefore returns the whole string when there is no '-', so the check holds
        // whether or not getDeviceId appends a suffix after a dash.
        assertEquals("a1b2c3d4e5f60718", DeviceManager(app).getDeviceId(null)!!.substringBefore('-'))
    }
}
