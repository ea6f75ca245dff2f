package pt.nos.player.ui

import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import com.dorsafen.das.sdk.Das
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository

/** Picture-in-picture on a phone: the app left while the player screen shows a film enters picture-in-picture, and the film goes on playing while the activity is stopped. */
@RunWith(pt.nos.iris.online.StartTest.Runner::class)
class PlayerPictureInPictureTest {
    @Test
    fun leavingThePlayerScreenEntersPictureInPictureAndKeepsPlaying() {
        val server = BackendServer()
        val c = start.SignedIn.start(server, "p1")
        try {
            val ctx = c.context()
            shadowOf(ctx.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            // the film's "watch" action, as the menu opens the player with it
            val f = DataModuleFactory(Session(), c)
            start.DeviceNetwork.wifi(ctx, true)
            Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()))
            val devices = DeviceManagementRepository(DeviceManagementRemoteDataSource(ctx, c.deviceManagementService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()), c.deviceManagementDao())
            val (content, actions) = runBlocking(Dispatchers.IO) {
                val bootstrap = f.createBootstrapRepository()
                bootstrap.getApiBaseUrl()
                AuthStatusUseCase(ctx, bootstrap, devices).redoAuthenticationData()
                contents.getContentDetail("film2").dataOrNull()!! to contents.getContentActions("film2").dataOrNull()!!
            }
            content.actions = actions
            val args = PlayerFragmentArgs(NodeItem(content.contentId, content, content.metadata?.title, NodeItemType.CONTENT), actions.first { it.action == "watch" })
            controller.get().navController.navigate(R.id.player_fragment, args.toBundle())
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            PlayerVmGraph.built.add { runCatching { PlayerScreen.player(host)?.playerViewModel }.getOrNull() }
            assertTrue(PlayerScreen.playing(host))

            controller.userLeaving()
            assertTrue(controller.get().isInPictureInPictureMode)
            controller.pause().stop()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
            assertNotNull(PlayerScreen.player(host)!!.playerViewModel.player)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
