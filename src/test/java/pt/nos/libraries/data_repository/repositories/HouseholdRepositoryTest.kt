package pt.nos.libraries.data_repository.repositories

import android.app.Application
import androidx.room.Room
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.HouseholdRemoteDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.GetNtvAppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.HouseholdDeviceLastRequestStore
import pt.nos.libraries.data_repository.utils.JSON
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Household purchase PIN: checked by the backend stand-in through the signed-in API headers; a wrong PIN is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseholdRepositoryTest {
    private val client = OkHttpClient()

    private fun post(url: String, vararg form: Pair<String, String>): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        return client.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun purchasePinIsValidated() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer()
        val base = server.start()
        val db = Room.inMemoryDatabaseBuilder(app, NextgenDatabase::class.java).build()
        try {
            val module = RemoteDataSourceModule()
            val gson = GsonConverterFactory.create(JSON.gson)
            val errors = GetNtvAppDictionaryErrorUseCase(app, AppDictionaryRepository(db.appDictionaryDao()))
            val bootstrap = BootstrapRepository(
                BootstrapRemoteDataSource(module.provideBootstrapService({ client }, gson), app, errors), db.bootstrapDao(),
                BootstrapLastRequestStore(db.lastRequestDao()), RetrofitManager(Retrofit.Builder().baseUrl(base).build()),
                BootstrapConfig(server.bootstrapUrl(), 1, "", "", ""), db.deviceManagementDao(), DeviceManager(app)
            )
            val api = ApiRequestUseCase(AuthDataRepository(db.authDataDao(), db.profileDao(), db.deviceManagementDao()), bootstrap, DeviceManager(app))
            // Signed in by mobile number, the way the login screens leave the tokens in the database.
            val clientForm = arrayOf("client_id" to "app-client", "client_secret" to "authz-secret", "phone_number" to "910000001")
            post(base + "oauth2/passwordless/start", *clientForm)
            val tokens = post(base + "oauth2/passwordless/login", *clientForm, "verification_code" to server.lastCodeSentTo("910000001"))
            db.authDataDao().insertAuthData(AuthData(0, JsonParser.parseString(tokens).asJsonObject["access_token"].asString, ""))
            db.authDataDao().insertUserInfo(UserInfo(0, "", "", "", "", "", "", "", ""))

            val retrofit = module.provideRetrofit({ client }, ScalarsConverterFactory.create(), gson)
            val household = HouseholdRepository(
                HouseholdRemoteDataSource(app, module.provideHouseholdService(retrofit), errors, api),
                HouseholdDeviceLastRequestStore(db.lastRequestDao()), db.householdDao()
            )
            assertTrue(household.validatePurchasePinRemote("0000") is ApiResult.Error)
            assertTrue(household.validatePurchasePinRemote("1234") is ApiResult.Success)
        } finally {
            server.stop()
            db.close()
        }
    }
}
