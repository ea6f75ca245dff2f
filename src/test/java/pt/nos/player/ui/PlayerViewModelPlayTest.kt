package pt.nos.player.ui

import android.os.Looper
import android.provider.Settings
import com.dorsafen.das.sdk.Das
import androidx.fragment.app.FragmentActivity
import app.wiring.DataModuleFactory
import app.guide.adapter.Session
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.core.domain.GetUrlsUseCase
import pt.nos.iris.online.controller.MenuController
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.*
import pt.nos.libraries.data_repository.domain.*
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.*
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.player.manager.PlayerManager
import pt.nos.player.manager.SessionControlManager

/** Play: the view model gets a film's video path from the backend stand-in and PlayerManager's source is prepared on the player. */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelPlayTest {
    @Test
    fun videoPathPreparedOnThePlayer() {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            val f = DataModuleFactory(Session(), c)
            val api = f.createApiRequestUseCase()
            val ctx = c.context()
            val errors = c.appDictionaryErrorUseCase()
            val bootstrap = f.createBootstrapRepository()
            val auth = f.createAuthDataRepository()
            val videoPaths = VideoPathRepository(VideoPathRemoteDataSource(ctx, c.videoPathService(), errors, api))
            val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), errors, api))
            val devices = DeviceManagementRepository(DeviceManagementRemoteDataSource(ctx, c.deviceManagementService(), errors, api), c.deviceManagementDao())
            val network = NetworkManager(ctx, c.connectivityManager())
            // the device is online and registered (its DAS keys imported), as the start leaves it
            start.DeviceNetwork.wifi(ctx, true)
            Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
            runBlocking(Dispatchers.IO) {
                bootstrap.getApiBaseUrl()
                AuthStatusUseCase(ctx, bootstrap, devices).redoAuthenticationData()
            }
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val vm = PlayerViewModel(ctx, f.createBuildMageUseCase(), PlayerManager(ctx),
                SessionControlManager(GetVideoSessionStateUseCase(videoPaths, bootstrap), network), network, activity,
                GetVideoPathUseCase(ctx, bootstrap, videoPaths, GetDrmInfoUseCase(auth, bootstrap, StreamingPreferenceRepository(c.streamingPreferenceDao())), f.createGetBootstrapRequestUpdateRateUseCase()),
                f.createGetChannelsRelatedInfoUseCase(), GetContentDetailUseCase(contents), BookmarkContentUseCase(contents),
                BannerChannelRelatedUseCase(f.createChannelsRepository()), GetUrlsUseCase(bootstrap, auth),
                WatchTogetherRelatedInfoUseCase(c.watchTogetherRepository(), ProfileRepository(ProfileRemoteDataSource(ctx, c.profileService(), errors, api),
                    ProfileLastRequestStore(c.lastRequestDao()), AvatarLastRequestStore(c.lastRequestDao()), c.profileDao())),
                ActionRepository(ActionRemoteDataSource(ctx, c.actionService(), errors, api), c.actionDao()),
                RemoteDevicesRepository(RemoteDevicesDataSource(ctx, c.remoteDevicesService(), errors, api), c.remoteDevicesDao()),
                bootstrap, auth, devices, SettingsRepository(c.appDictionaryDao(), SettingsRemoteDataSource(ctx, c.settingsService(), errors, api)),
                MiscellaneousRepository(c.miscellaneousDao()), AuthStatusUseCase(ctx, bootstrap, devices),
                SendAnalyticsEventUseCase(AnalyticsManagerWithExtras(c.loginManager(), ctx)), MenuController(ctx), pt.nos.libraries.commons_utils.DeviceManager(ctx))
            vm.initializePlayer()
            val job = GlobalScope.launch(Dispatchers.IO) { vm.fetchVideoPath(false, null, "asset_film2", true) }
            for (i in 0 until 300) {
                if (job.isCompleted && vm.player?.currentMediaItem != null) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val uri = vm.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
            assertTrue(uri, uri.endsWith("stream/asset_film2/manifest.mpd"))
            // the stand-in's video session is the one the session control checks
            assertTrue(vm.videoPath!!.videoPath.sessionId!!.isNotEmpty())
            assertTrue(vm.player!!.playWhenReady)
        } finally {
            Das.releaseInstance()
            server.stop()
        }
    }
}
