package pt.nos.channels.ui

import android.content.Context
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.channels.ui.channels.ChannelsViewModel
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** The channels tab with the device offline: the failed channel load shows the error view instead of ending the app. */
@RunWith(StartTest.Runner::class)
class ChannelsOfflineTest {
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun offlineChannelsShowTheErrorView() {
        val server = BackendServer()
        // what ends the app on a device: an exception no one catches, here on the view model's worker threads
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val app = OnMenu.picked(server)
            val connectivity = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).setActiveNetworkInfo(null)
            // no channels cached either (the stored list expired), so the channels tab must ask the network
            runBlocking(Dispatchers.IO) { app.component.channelsDao().deleteChannels() }
            val first = app.menu
            app.activity.navController.navigate(R.id.menu_fragment)
            val menu = waitFor { app.menu?.takeIf { it !== first && it.view != null } }!!
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_channels
            val channels = waitFor { all(app.activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().firstOrNull { it.isResumed && it.binding?.errorFullScreenView?.isShown == true } }
            assertEquals(listOf<String>(), crashes.filter { e -> e.stackTrace.any { it.className.startsWith(ChannelsViewModel::class.java.name) } }.map { it.toString() })
            assertNotNull("the error view is not shown", channels)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
            idle(20)
            server.stop()
        }
    }
}
