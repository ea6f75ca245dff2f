package pt.nos.player.ui

import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import pt.nos.iris.online.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository

/** Play: the player screen, reached through the app graph as the menu reaches it: the film's "watch" action gives the stand-in's video path, the player is prepared with it and no error screen shows. */
@RunWith(RobolectricTestRunner::class)
class PlayerFragmentTest {
    @Test
    fun watchActionPlaysTheFilm() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val f = DataModuleFactory(Session(), c)
            val ctx = c.context()
            // online and registered, as the start leaves the device
            start.DeviceNetwork.wifi(ctx, true)
            Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()))
            val devices = DeviceManagementRepository(DeviceManagementRemoteDataSource(ctx, c.deviceManagementService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()), c.deviceManagementDao())
            val (content, watch) = runBlocking(Dispatchers.IO) {
                val bootstrap = f.createBootstrapRepository()
                bootstrap.getApiBaseUrl()
                AuthStatusUseCase(ctx, bootstrap, devices).redoAuthenticationData()
                contents.getContentDetail("film2").dataOrNull()!! to contents.getContentActions("film2").dataOrNull()!!.first { it.action == "watch" }
            }
            val args = PlayerFragmentArgs(NodeItem(content.contentId, content, content.metadata?.title, NodeItemType.CONTENT), watch)
            // the app's graph, as the menu navigates to the player; the other destinations come up blank
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == PlayerFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
            }
            val activity = controller.setup().get()
            val host = NavHostFragment.create(R.xml.navigation_app_graph)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
            host.navController.navigate(R.id.player_fragment, args.toBundle())
            var uri: String? = null
            var errorShown = false
            for (i in 0 until 1000) {
                val fragment = host.childFragmentManager.primaryNavigationFragment as? PlayerFragment
                fragment?.binding?.let { errorShown = errorShown || it.playerErrorScreen.visibility == View.VISIBLE }
                uri = fragment?.playerViewModel?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
                if (uri != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue("$uri", uri!!.endsWith("stream/asset_film2/manifest.mpd"))
            assertFalse(errorShown)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
