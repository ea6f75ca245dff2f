package pt.nos.libraries.data_repository.login

import android.app.Activity
import android.app.Application
import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.util.concurrent.atomic.AtomicReference
import pt.nos.libraries.data_repository.PlainCryptoManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ProfileRemoteDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.api.services.BootstrapService
import pt.nos.libraries.data_repository.api.services.DeviceManagementService
import pt.nos.libraries.data_repository.api.services.ProfileService
import pt.nos.libraries.data_repository.domain.ApiRequestUseCase
import pt.nos.libraries.data_repository.domain.errorHandling.GetNtvAppDictionaryErrorUseCase

import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.login.model.LoginResult
import pt.nos.libraries.data_repository.login.model.LoginState
import pt.nos.libraries.data_repository.repositories.AppDictionaryRepository
import pt.nos.libraries.data_repository.repositories.AuthDataRepository
import pt.nos.libraries.data_repository.repositories.BootstrapRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository
import pt.nos.libraries.data_repository.repositories.MiscellaneousRepository
import pt.nos.libraries.data_repository.repositories.ProfileRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.libraries.data_repository.utils.JSON
import pt.nos.nosauth.NOSAuth
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Passwordless SMS sign-in through LoginManager: bootstrap auth info from the stand-in, code, id-token authorization, tokens stored, LoggedIn. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginManagerPasswordlessTest {
    private val backend = BackendServer()


    /** The auth library keeps one instance per process, with endpoints cached: each test starts from a new one. */
    @Before
    @After
    fun resetAuth() {
        (NOSAuth::class.java.getDeclaredField("INSTANCE_REF").apply { isAccessible = true }.get(null) as AtomicReference<*>).set(null)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun smsCodeSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        backend.start()
        val db = NextgenDatabase.getInstance(app, PlainCryptoManager(app))
        val retrofit = Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create(JSON.gson)).build()
        val errors = GetNtvAppDictionaryErrorUseCase(app, AppDictionaryRepository(db.appDictionaryDao()))
        val config = BootstrapConfig(backend.bootstrapUrl(), 1, "authz-secret", "urn:ietf:params:oauth:grant-type:jwt-bearer", "urn:ietf:params:oauth:grant-type:jwt-bearer", "authn-secret")
        val bootstrap = BootstrapRepository(BootstrapRemoteDataSource(retrofit.create(BootstrapService::class.java), app, errors), db.bootstrapDao(),
            BootstrapLastRequestStore(db.lastRequestDao()), RetrofitManager(retrofit), config, db.deviceManagementDao(), DeviceManager(app))
        val authData = AuthDataRepository(db.authDataDao(), db.profileDao(), db.deviceManagementDao())
        val apiRequest = ApiRequestUseCase(authData, bootstrap, DeviceManager(app))
        val profiles = ProfileRepository(ProfileRemoteDataSource(app, retrofit.create(ProfileService::class.java), errors, apiRequest),
            ProfileLastRequestStore(db.lastRequestDao()), AvatarLastRequestStore(db.lastRequestDao()), db.profileDao())
        val devices = DeviceManagementRepository(DeviceManagementRemoteDataSource(app, retrofit.create(DeviceManagementService::class.java), errors, apiRequest), db.deviceManagementDao())
        val login = LoginManager(NOSAuth.getInstance(app), authData, profiles, bootstrap, devices,
            MiscellaneousRepository(db.miscellaneousDao()), config, app.getSharedPreferences("NOSAuthState", 0))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val info = await { bootstrap.getAuthInfo()!! }
        val a = info.bootstrapAuthInfo!!
        login.setupPKCE(a.authNclientId!!, config.authnClientSecret, a.authNscopeOpenidProfileCustomerInfoOfflineAccess!!, a.authNauthorizeUrl!!,
            a.authNtokenUrl!!, a.authNpasswordlessSendUrl!!, a.authNpasswordlessLoginUrl!!, a.authNtokenUrl!!, a.authNlogoutUrl!!,
            info.appClientId!!, config.authzClientSecret, config.authzGrantType, config.authzGrantTypeMobileNetwork,
            a.authZscopeOpenidProfileCustomerInfoOfflineAccess!!, a.authZtokenUrl!!, a.authZlogoutUrl!!, false, "", activity, "app")
        assertEquals(LoginState.SetUp, login.loginState.value)

        val sent = await { login.performPasswordlessAuthentication("sms", PHONE) }
        assertTrue(sent is LoginManager.PasswordlessAuthenticationResult.Success)
        val result = await { login.performPasswordlessLogin("sms", PHONE, backend.lastCodeSentTo(PHONE)) }
        assertEquals(LoginResult.Success, result)
        assertTrue(login.loginState.value is LoginState.LoggedIn)
        assertTrue(await { authData.getAccessToken() }.isNotEmpty())
    }

    /** Runs the call off the main thread while idling the main looper (the auth library answers there). */
    private fun <T> await(call: suspend () -> T): T {
        val job = kotlinx.coroutines.GlobalScope.async(Dispatchers.IO) { call() }
        val end = System.currentTimeMillis() + 15_000
        while (!job.isCompleted && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return runBlocking { job.await() }
    }

    companion object {
        private const val PHONE = "910000001"
    }
}
