package pt.nos.libraries.data_repository.repositories

import android.app.Application
import androidx.room.Room
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pt.nos.libraries.data_repository.api.datasource.BootstrapRemoteDataSource
import pt.nos.libraries.data_repository.api.manager.DeviceManager
import pt.nos.libraries.data_repository.api.manager.RetrofitManager
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule
import pt.nos.libraries.data_repository.domain.errorHandling.GetNtvAppDictionaryErrorUseCase
import pt.nos.libraries.data_repository.domain.models.BootstrapConfig
import pt.nos.libraries.data_repository.localsource.NextgenDatabase
import pt.nos.libraries.data_repository.repositories.lastrequests.BootstrapLastRequestStore
import pt.nos.libraries.data_repository.utils.JSON
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Bootstrap config: fetched once from the backend stand-in, then served from the Room cache while it is valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BootstrapRepositoryTest {
    @Test
    fun fetchesOnceThenServesFromCache() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val server = BackendServer()
        val base = server.start()
        val db = Room.inMemoryDatabaseBuilder(app, NextgenDatabase::class.java).build()
        val service = RemoteDataSourceModule().provideBootstrapService({ OkHttpClient() }, GsonConverterFactory.create(JSON.gson))
        val errors = GetNtvAppDictionaryErrorUseCase(app, AppDictionaryRepository(db.appDictionaryDao()))
        val repository = BootstrapRepository(
            BootstrapRemoteDataSource(service, app, errors), db.bootstrapDao(), BootstrapLastRequestStore(db.lastRequestDao()),
            RetrofitManager(Retrofit.Builder().baseUrl(base).build()), BootstrapConfig(server.bootstrapUrl(), 1, "", "", ""),
            db.deviceManagementDao(), DeviceManager(app)
        )
        try {
            assertEquals(base + "api/", repository.getApiBaseUrl())
        } finally {
            server.stop()
        }
        // The server is gone: the menu and auth info still come from the stored bootstrap.
        val menu = repository.getBootstrapMenuItemList()
        assertTrue(menu is RepoResult.Saved && menu.data.isNotEmpty())
        assertTrue(repository.getAuthInfoWithResult() is RepoResult.Saved)
        db.close()
    }
}
