package pt.nos.channels.ui

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.channels.ui.channels.ChannelsFragment
import pt.nos.channels.ui.channels.ChannelsViewModel
import pt.nos.iris.online.R
import pt.nos.iris.online.StartTest
import start.Offline
import start.OnMenu
import start.OnMenu.Companion.waitFor

/** The channels tab with the device offline: the failed channel load shows the error view instead of ending the app, and its retry loads the channels once the network is back. */
@RunWith(StartTest.Runner::class)
class ChannelsOfflineTest {
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The channels tab opened offline with no channels cached either (the stored list expired), so that it must ask the network; gives the tab once its error view shows. */
    private fun offline(test: (Offline, ChannelsFragment) -> Unit) = OnMenu.offline(R.id.navigation_bar_channels, { app -> runBlocking(Dispatchers.IO) { app.component.channelsDao().deleteChannels() } }) { offline ->
        val channels = waitFor { all(offline.app.activity.supportFragmentManager).filterIsInstance<ChannelsFragment>().firstOrNull { it.isResumed && it.binding?.errorFullScreenView?.isShown == true } }
        assertEquals(listOf<String>(), offline.crashes.filter { e -> e.stackTrace.any { it.className.startsWith(ChannelsViewModel::class.java.name) } }.map { it.toString() })
        test(offline, channels ?: throw AssertionError("the error view is not shown"))
    }

    @Test
    fun offlineChannelsShowTheErrorView() = offline { _, channels ->
        // the app dictionary's words for a device with no network
        val errorView = channels.binding!!.errorFullScreenView
        assertEquals("O serviço está temporariamente indisponível.", errorView.findViewById<TextView>(pt.nos.libraries.commons_views.R.id.error_message)?.text.toString())
    }

    @Test
    fun retryWithTheNetworkBackShowsTheChannels() = offline { offline, channels ->
        val errorView = channels.binding!!.errorFullScreenView
        assertTrue("no retry offered", errorView.getBtnRetry().isShown)
        offline.online()
        errorView.getBtnRetry().performClick()
        // the channels and their categories load, and the list shows them all
        val list = waitFor { channels.binding?.channelList?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } }!!
        assertEquals(6, list.adapter!!.itemCount)
        assertTrue(channels.channelsViewModel.channelsByCategory.keys.containsAll(listOf("Generalistas", "Informação", "Desporto", "Infantis")))
        assertFalse(errorView.isShown)
    }
}
