/*
 * Assembles the data layer's shared objects for Robolectric tests, all at construction, over a
 * local BackendServer and an in-memory Room database. Kotlin runs the property initializers top to
 * bottom, so the server is started and its base URL is known before the bootstrap repository and
 * Retrofit that point at it. signIn posts to the server's passwordless endpoints and writes the
 * returned token into the same database that ApiRequestUseCase reads. close stops the server and
 * closes the database.
 */
package pt.nos.libraries.data_repository

import androidx.room.Room
import backend.BackendServer
import com.google.gson.JsonParser
import java.io.Closeable
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.GetNtvAppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore
import pt.nos.libraries.data_repository.utils.JSON
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Test wiring of the data layer's shared pieces (as the app's modules build them) over an in-memory database and the backend stand-in. */
class DataGraph : Closeable {
    val app = RuntimeEnvironment.getApplication()
    val server = BackendServer()
    val base: String = server.start()
    /**
     * Every DAO below comes from this one database, so rows written by signIn are the rows the
     * repositories read; its contents are gone after close.
     */
    val db: NextgenDatabase = Room.inMemoryDatabaseBuilder(app, NextgenDatabase::class.java).build()
    /**
     * Shared by post and, through the lambdas passed as lazy providers, by the bootstrap service
     * and the API Retrofit.
     */
    private val client = OkHttpClient()
    val module = RemoteDataSourceModule()
    private val gson = GsonConverterFactory.create(JSON.gson)
    val errors: AppDictionaryErrorUseCase = GetNtvAppDictionaryErrorUseCase(app, AppDictionaryRepository(db.appDictionaryDao()))
    /**
     * RetrofitManager wraps a bare Retrofit on the server's base URL, while the config sends
     * bootstrap to the server's own bootstrap URL.
     */
    val bootstrap = BootstrapRepository(
        BootstrapRemoteDataSource(module.provideBootstrapService({ client }, gson), app, errors), db.bootstrapDao(),
        BootstrapLastRequestStore(db.lastRequestDao()), RetrofitManager(Retrofit.Builder().baseUrl(base).build()),
        BootstrapConfig(server.bootstrapUrl(), 1, "", "", ""), db.deviceManagementDao(), DeviceManager(app)
    )
    val api = ApiRequestUseCase(AuthDataRepository(db.authDataDao(), db.profileDao(), db.deviceManagementDao()), bootstrap, DeviceManager(app))
    val retrofit: Retrofit = module.provideRetrofit({ client }, ScalarsConverterFactory.create(), gson)

    /**
     * Sends a blocking form-encoded POST to base + path and returns the body text; an HTTP error
     * status still returns its body, and use closes the response.
     */
    private fun post(path: String, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        return client.newCall(Request.Builder().url(base + path).post(body).build()).execute().use { it.body!!.string() }
    }

    /** Signs in by mobile number and stores the tokens the way the login flow leaves them in the database. */
    fun signIn() {
        val form = arrayOf("client_id" to "app-client", "client_secret" to "authz-secret", "phone_number" to "910000001")
        post("oauth2/passwordless/start", *form)
        // Reads the code the server recorded for the number; the start call above comes first, so
        // there is a code to read.
        val tokens = post("oauth2/passwordless/login", *form, "verification_code" to server.lastCodeSentTo("910000001"))
        // Only access_token is kept; the refresh token is stored empty.
        db.authDataDao().insertAuthData(AuthData(0, JsonParser.parseString(tokens).asJsonObject["access_token"].asString, ""))
        db.authDataDao().insertUserInfo(UserInfo(0, "", "", "", "", "", "", "", ""))
    }

    override fun close() {
        server.stop()
        db.close()
    }
}
