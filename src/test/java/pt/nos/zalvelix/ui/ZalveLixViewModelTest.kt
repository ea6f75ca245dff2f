package pt.nos.zalvelix.ui

import android.os.Looper
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import app.zalvelix.ContentDetailReceived
import backend.BackendServer
import com.google.gson.JsonParser
import config.AppConfigSource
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
import pt.nos.iris.online.MainApplication
import pt.nos.libraries.analytics.enums.AnalyticsContexts
import pt.nos.libraries.analytics.manager.AnalyticsManager
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.CatalogRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.NodeItemRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource
import pt.nos.libraries.data_repository.domain.GetContentDetailUseCase
import pt.nos.libraries.data_repository.domain.GetNodeItemGridItemsUseCase
import pt.nos.libraries.data_repository.domain.SendAnalyticsEventUseCase
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.login.AuthData
import pt.nos.libraries.data_repository.localsource.entities.login.UserInfo
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.repositories.CatalogRepository
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.NodeItemRepository
import pt.nos.libraries.data_repository.repositories.SettingsRepository
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogHomeRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogMyTvRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogNPlayRootItemsLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.catalog.CatalogStoreRootItemsLastRequestStore

/** Content detail: the view model fetches a film's detail from the backend stand-in and hands its metadata to the screen. */
@RunWith(RobolectricTestRunner::class)
class ZalveLixViewModelTest {
    @Test
    fun filmDetailReceived() {
        keystore.AndroidKeyStoreStandIn.install()
        start.NewProcess.reset()
        val server = BackendServer()
        val base = server.start()
        System.setProperty("app.bootstrapUrl", server.bootstrapUrl())
        System.setProperty("app.connectivityCheckUrls", server.bootstrapUrl())
        try {
            val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
            val client = OkHttpClient()
            fun post(path: String, vararg form: Pair<String, String>) = client.newCall(Request.Builder().url(base + path)
                .post(FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()).build()).execute().use { it.body!!.string() }
            val form = arrayOf("client_id" to "app-client", "client_secret" to "authz-secret", "phone_number" to "910000001")
            post("oauth2/passwordless/start", *form)
            val tokens = post("oauth2/passwordless/login", *form, "verification_code" to server.lastCodeSentTo("910000001"))
            runBlocking(Dispatchers.IO) {
                c.authDataDao().insertAuthData(AuthData(0, JsonParser.parseString(tokens).asJsonObject["access_token"].asString, ""))
                c.authDataDao().insertUserInfo(UserInfo(0, "", "", "", "", "", "", "", ""))
            }
            val f = DataModuleFactory(Session(), c)
            val api = f.createApiRequestUseCase()
            val ctx = c.context()
            val errors = c.appDictionaryErrorUseCase()
            val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), errors, api))
            val catalog = CatalogRepository(ctx, CatalogRemoteDataSource(api, ctx, c.gson(), c.catalogService(), errors),
                CatalogHomeRootItemsLastRequestStore(c.lastRequestDao()), CatalogMyTvRootItemsLastRequestStore(c.lastRequestDao()),
                CatalogNPlayRootItemsLastRequestStore(c.lastRequestDao()), CatalogStoreRootItemsLastRequestStore(c.lastRequestDao()), c.catalogDao())
            val analytics = AnalyticsManager(ctx)
            val vm = ZalveLixViewModel(ctx, f.createBootstrapRepository(), f.createBuildMageUseCase(),
                NodeItemRepository(NodeItemRemoteDataSource(ctx, c.nodeItemService(), errors, api)), contents, GetContentDetailUseCase(contents),
                ActionRepository(ActionRemoteDataSource(ctx, c.actionService(), errors, api), c.actionDao()),
                GetNodeItemGridItemsUseCase(ctx, contents, catalog), AppConfigSource(), catalog,
                SettingsRepository(c.appDictionaryDao(), SettingsRemoteDataSource(ctx, c.settingsService(), errors, api)),
                SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(c.loginManager(), ctx)), analytics)
            vm.analyticsContexts = AnalyticsContexts.A_MINHA_TV
            vm.nodeItem = NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT)
            vm.getContentDetail("film1", false, false, null)
            for (i in 0 until 300) {
                if (vm.uiStateView.value is ContentDetailReceived) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(ContentDetailReceived::class.java, vm.uiStateView.value?.javaClass)
            assertEquals("O Farol", vm.nodeItem?.content?.metadata?.title)
        } finally {
            server.stop()
        }
    }
}
