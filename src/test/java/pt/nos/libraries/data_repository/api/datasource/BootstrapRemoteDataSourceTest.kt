/*
 * Runs BootstrapRemoteDataSource against a local BackendServer, with a Retrofit service built by
 * RemoteDataSourceModule and a dictionary-error proxy. setUp starts the server, points the
 * connectivity probe at it through a system property and marks the active network as having
 * internet; tearDown undoes both. call runs getBootstrap on an IO thread while the test thread
 * idles the main looper, because the probe answers there. The last test drives ApiPerformer
 * directly with a built Retrofit response and does no HTTP.
 */
package pt.nos.libraries.data_repository.api.datasource

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import pt.nos.libraries.data_repository.api.ApiResult
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule
import pt.nos.libraries.data_repository.domain.errorHandling.AppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.localsource.entities.appdictionary.AppDictionaryError
import pt.nos.libraries.data_repository.utils.JSON
import retrofit2.converter.gson.GsonConverterFactory

/** Bootstrap through the app's own Retrofit service and ApiPerformer, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootstrapRemoteDataSourceTest {
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server.
     */
    private val server = BackendServer()
    private lateinit var base: String
    private lateinit var dataSource: BootstrapRemoteDataSource

    @Before
    fun setUp() {
        base = server.start()
        // Set before the data source is built and cleared in tearDown, so later tests do not see
        // this URL.
        System.setProperty("app.connectivityCheckUrls", server.bootstrapUrl())
        // The device's active network claims internet access; the probe then asks the stand-in.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        val service = RemoteDataSourceModule().provideBootstrapService(Lazy { OkHttpClient() }, GsonConverterFactory.create(JSON.gson))
        // Each dictionary error is named after the getter that gave it.
        val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDictionaryErrorUseCase::class.java)) { _, m, _ ->
            AppDictionaryError(0, m.name, m.name, "Erro", null, "Tente mais tarde.", null, null, null)
        } as AppDictionaryErrorUseCase
        dataSource = BootstrapRemoteDataSource(service, RuntimeEnvironment.getApplication(), errors)
    }

    @After
    fun tearDown() {
        System.clearProperty("app.connectivityCheckUrls")
        server.stop()
    }

    /** Runs the call off the main thread and keeps the main looper turning (the connectivity probe answers there). */
    private fun call(url: String): ApiResult<*> {
        val result = GlobalScope.async(Dispatchers.IO) { dataSource.getBootstrap(url, "1", "device-1") }
        // The loop has no time limit: it idles the main looper every 10 ms until the call
        // finishes.
        while (!result.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // getCompleted rethrows the exception if getBootstrap failed, so a failure surfaces here
        // and not as a wrong cast.
        return result.getCompleted()
    }

    @Test
    fun bootstrapNamesTheApiOnTheSameServer() {
        // The cast throws if the call returned an error; the ottnextgen entry must be base +
        // "api/", the same server.
        val dto = (call(server.bootstrapUrl()) as ApiResult.Success).data as pt.nos.libraries.data_repository.api.dto.bootstrap.BootstrapDto
        assertEquals(base + "api/", dto.services!!.first { it?.name == "ottnextgen" }!!.url)
    }

    @Test
    fun serverErrorBodyBecomesTheNosError() {
        // The server answers the unknown path with a 404 error body, which ApiPerformer turns into
        // a noserror with code NOT-FOUND and httpcode "404".
        val error = call(base + "nowhere") as ApiResult.Error
        assertEquals("NOT-FOUND", error.noserror.code)
        assertEquals("404", error.noserror.httpcode)
    }

    /** A 204 is a Success whose body is null, as Retrofit gives it, and reads as the body's own type. */
    @Test
    fun noContentIsSuccessWithoutBody() {
        val errors = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AppDictionaryErrorUseCase::class.java)) { _, _, _ -> null } as AppDictionaryErrorUseCase
        // The 204 response is built in memory, so runBlocking is enough here; no looper idling or
        // server is needed.
        val result = runBlocking { ApiPerformer<String?>(RuntimeEnvironment.getApplication(), errors).getResult(retrofit2.Response.success(204, null as String?)) }
        val body: String? = (result as ApiResult.Success).data
        assertNull(body)
    }
}
