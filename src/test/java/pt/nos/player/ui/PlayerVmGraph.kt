package pt.nos.player.ui

import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.cancel
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import kotlinx.coroutines.Dispatchers
import android.os.Looper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.core.domain.BannerChannelRelatedUseCase
import pt.nos.core.domain.GetUrlsUseCase
import pt.nos.iris.online.controller.MenuController
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.analytics.AnalyticsManagerWithExtras
import pt.nos.libraries.data_repository.api.datasource.*
import pt.nos.libraries.data_repository.domain.*
import pt.nos.libraries.data_repository.netdetector.manager.NetworkManager
import pt.nos.libraries.data_repository.repositories.*
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.AvatarLastRequestStore
import pt.nos.libraries.data_repository.repositories.lastrequests.profile.ProfileLastRequestStore
import pt.nos.player.manager.PlayerManager
import pt.nos.player.manager.SessionControlManager

/** The player view model on the app component of a signed-in start (as PlayerFragment's component builds it), the device online and registered. */
object PlayerVmGraph {
    /** The view models built or hosted for tests, so the next test can stop what they still run (timers, loops on a stopped server). */
    val built = mutableListOf<() -> PlayerViewModel?>()

    /** Plays [asset] on the view model's player: the video path fetched and its source on the player (at most 6 s). */
    fun play(vm: PlayerViewModel, asset: String) {
        vm.initializePlayer()
        val job = GlobalScope.launch(Dispatchers.IO) { vm.fetchVideoPath(false, null, asset, true) }
        for (i in 0 until 300) {
            if (job.isCompleted && vm.player?.currentMediaItem != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Clears each as its screen's store would (its scopes and player go) before the next test starts. */
    fun releaseAll() {
        built.mapNotNull { it() }.forEach { vm ->
            ViewModelStore().apply { put("player", vm) }.clear()
            listOf(vm.coroutineScope, vm.viewModelScope2, vm.pendingSyncScope, vm.backgroundScope2).forEach { it.cancel() }
            vm.player?.release()
        }
        built.clear()
    }

    fun build(c: AppComponent, activity: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): PlayerViewModel {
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
        start.DeviceNetwork.wifi(ctx, true)
        Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // off the main thread, which keeps running what the set-up posts to it (a runBlocking here can wait on it forever)
        val setUp = GlobalScope.launch(Dispatchers.IO) {
            bootstrap.getApiBaseUrl()
            AuthStatusUseCase(ctx, bootstrap, devices).redoAuthenticationData()
        }
        while (!setUp.isCompleted) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return PlayerViewModel(ctx, f.createBuildMageUseCase(), PlayerManager(ctx),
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
            .also { it.vttThumbnailsUseCase = VttThumbnailsUseCase(videoPaths); built.add { it } }
    }
}
