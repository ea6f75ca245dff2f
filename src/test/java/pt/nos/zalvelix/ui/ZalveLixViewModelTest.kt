/*
 * Runs ZalveLixViewModel against a local BackendServer under Robolectric, after SignedIn.start has
 * signed in. The test builds every repository and use case the view model needs by hand, from
 * DataModuleFactory and the sign-in result. It then asks for film1's detail and runs the main
 * looper until the observed states include ContentDetailReceived. Finally it checks the title that
 * reached the node item, and the server is stopped whatever happens.
 */
package pt.nos.zalvelix.ui

import android.os.Looper
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import app.zalvelix.ContentDetailReceived
import backend.BackendServer
import config.AppConfigSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            // One factory supplies the api request use case, the bootstrap repository and the
            // build use case. The same api and errors objects go to every remote data source
            // below, so all requests share them.
            val f = DataModuleFactory(Session(), c)
            val api = f.createApiRequestUseCase()
            val ctx = c.context()
            val errors = c.appDictionaryErrorUseCase()
            // The contents repository is shared three ways: it goes to the view model directly,
            // inside GetContentDetailUseCase and inside GetNodeItemGridItemsUseCase.
            val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), errors, api))
            // Each of the four last-request stores wraps the same lastRequestDao.
            val catalog = CatalogRepository(ctx, CatalogRemoteDataSource(api, ctx, c.gson(), c.catalogService(), errors),
                CatalogHomeRootItemsLastRequestStore(c.lastRequestDao()), CatalogMyTvRootItemsLastRequestStore(c.lastRequestDao()),
                CatalogNPlayRootItemsLastRequestStore(c.lastRequestDao()), CatalogStoreRootItemsLastRequestStore(c.lastRequestDao()), c.catalogDao())
            // This AnalyticsManager is passed as the last argument. It is separate from the
            // AnalyticsManagerWithExtras inside SendAnalyticsEventUseCase.
            val analytics = AnalyticsManager(ctx)
            val vm = ZalveLixViewModel(ctx, f.createBootstrapRepository(), f.createBuildMageUseCase(),
                NodeItemRepository(NodeItemRemoteDataSource(ctx, c.nodeItemService(), errors, api)), contents, GetContentDetailUseCase(contents),
                ActionRepository(ActionRemoteDataSource(ctx, c.actionService(), errors, api), c.actionDao()),
                GetNodeItemGridItemsUseCase(ctx, contents, catalog), AppConfigSource(), catalog,
                SettingsRepository(c.appDictionaryDao(), SettingsRemoteDataSource(ctx, c.settingsService(), errors, api)),
                SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(c.loginManager(), ctx)), analytics)
            vm.analyticsContexts = AnalyticsContexts.A_MINHA_TV
            // The node item starts with no content. The final assertion reads vm.nodeItem's
            // content, so it passes only if the fetch fills in content on whatever node item the
            // property holds afterwards.
            vm.nodeItem = NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT)
            // the states as the screen sees them (the related rails' state may follow the detail's at once)
            val states = mutableListOf<Any>()
            // observeForever needs no lifecycle owner, so states are recorded with no screen.
            // Every emitted state is kept, so a later state cannot hide the detail.
            vm.uiStateView.observeForever { states.add(it) }
            vm.getContentDetail("film1", false, false, null)
            // Runs at most 300 rounds of idle plus a 20 ms sleep, about 6 s of sleeping. The
            // result posts back through the main looper, which Robolectric runs only when idle()
            // is called.
            for (i in 0 until 300) {
                if (states.any { it is ContentDetailReceived }) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // If 300 rounds pass without the detail state, this fails with no message.
            assertTrue(states.any { it is ContentDetailReceived })
            assertEquals("O Farol", vm.nodeItem?.content?.metadata?.title)
        } finally {
            server.stop()
        }
    }
}
