package pt.nos.player.ui

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pt.nos.core.domain.AuthStatusUseCase
import pt.nos.iris.online.R
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.api.datasource.DeviceManagementRemoteDataSource
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.DeviceManagementRepository

/** The player screen reached through the app graph, as the menu reaches it, on a stand-in content's "watch" action (the device online and registered, as the start leaves it). */
object PlayerScreen {
    fun open(c: AppComponent, contentId: String): NavHostFragment {
        val args = watchArgs(c, contentId)
        // the other destinations of the graph come up blank
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == PlayerFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        val activity = controller.setup().get()
        activityController = controller
        val host = NavHostFragment.create(R.xml.navigation_app_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.player_fragment, args.toBundle())
        PlayerVmGraph.built.add { runCatching { player(host)?.playerViewModel }.getOrNull() }
        return host
    }

    /** The activity the last [open] hosted the player screen in (to stop and start it). */
    var activityController: org.robolectric.android.controller.ActivityController<FragmentActivity>? = null

    /** The content's "watch" action as the menu hands it to the player (the device online and registered, as the start leaves it). */
    fun watchArgs(c: AppComponent, contentId: String): PlayerFragmentArgs {
        val f = DataModuleFactory(Session(), c)
        val ctx = c.context()
        start.DeviceNetwork.wifi(ctx, true)
        Settings.Secure.putString(ctx.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val contents = ContentRepository(ContentsRemoteDataSource(ctx, c.contentsService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()))
        val devices = DeviceManagementRepository(DeviceManagementRemoteDataSource(ctx, c.deviceManagementService(), c.appDictionaryErrorUseCase(), f.createApiRequestUseCase()), c.deviceManagementDao())
        val (content, actions) = runBlocking(Dispatchers.IO) {
            val bootstrap = f.createBootstrapRepository()
            bootstrap.getApiBaseUrl()
            AuthStatusUseCase(ctx, bootstrap, devices).redoAuthenticationData()
            contents.getContentDetail(contentId).dataOrNull()!! to contents.getContentActions(contentId).dataOrNull()!!
        }
        content.actions = actions
        return PlayerFragmentArgs(NodeItem(content.contentId, content, content.metadata?.title, NodeItemType.CONTENT), actions.first { it.action == "watch" })
    }

    /** The player screen with no content yet, hosted on its own (as tests that drive its view model start it). */
    fun empty(): PlayerFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        start.DeviceNetwork.wifi(activity, true)
        val fragment = PlayerFragment().apply { arguments = PlayerFragmentArgs(null, null).toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        PlayerVmGraph.built.add { fragment.playerViewModel }
        return fragment
    }

    /** The bare player screen with its player made. */
    fun made(): PlayerFragment = empty().also { it.playerViewModel.initializePlayer(); shadowOf(Looper.getMainLooper()).idle() }

    fun player(host: NavHostFragment): PlayerFragment? = host.childFragmentManager.primaryNavigationFragment as? PlayerFragment

    /** Runs the main looper until [done] holds (at most 20 s). */
    fun idleUntil(done: () -> Boolean): Boolean {
        for (i in 0 until 1000) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** The player of the screen has the content's video path on it. */
    fun playing(host: NavHostFragment): Boolean = idleUntil { player(host)?.playerViewModel?.player?.currentMediaItem != null }

    /** The player screen opened on the given arguments (a live channel's: isLinear), hosted as [open] hosts it. */
    fun openWith(args: PlayerFragmentArgs): NavHostFragment {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == PlayerFragment::class.java.name) super.instantiate(classLoader, className) else Fragment()
        }
        val host = NavHostFragment.create(R.xml.navigation_app_graph)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(R.id.player_fragment, args.toBundle())
        PlayerVmGraph.built.add { runCatching { player(host)?.playerViewModel }.getOrNull() }
        return host
    }

    /** The player screen opened on channel 1's programme now, whose "watch" is the live channel. */
    fun openLive(c: AppComponent): NavHostFragment = openWith(watchArgs(c, runBlocking(Dispatchers.IO) {
        DataModuleFactory(Session(), c).createChannelsRepository().run { getSingleChannelLiveContent(getChannel("1").dataOrNull()!!) }.dataOrNull()!!.content!!.contentId!!
    }).copy(isLinear = true))

    /** [guest] connected to [vm]'s room on the token the room's join answers, as an invited player joins it. */
    fun joinRoom(vm: PlayerViewModel, guest: io.livekit.android.room.Room) {
        val join = runBlocking(Dispatchers.IO) { vm.watchTogetherRelatedInfoUseCase.joinRoom(vm.watchTogetherData!!.roomId) }
        runBlocking { guest.connect(vm.videoPath!!.bootstrapStreamingInfo.wtUrl!!, (join as pt.nos.libraries.data_repository.repositories.RepoResult.Success).data.token!!) }
    }

    /** The app dictionary (the error texts) stored as the start's welcome screen stores it. */
    fun storeDictionary(c: AppComponent) = runBlocking(Dispatchers.IO) {
        pt.nos.libraries.data_repository.repositories.SettingsRepository(c.appDictionaryDao(), pt.nos.libraries.data_repository.api.datasource.SettingsRemoteDataSource(
            c.context(), c.settingsService(), c.appDictionaryErrorUseCase(), DataModuleFactory(Session(), c).createApiRequestUseCase())).getAppDictionaryRemote(null)
    }
}
