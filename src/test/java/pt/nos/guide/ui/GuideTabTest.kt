package pt.nos.guide.ui

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import backend.BackendServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.R

/** The guide tab of the menu against the backend stand-in: today's page lists the first channel's schedule, and a programme opens its content detail; the next day's tab; the programme airing now in view; a channel picked in the toolbar's selector, a search from its first letter and cleared again, and a name no channel has. */
@RunWith(RobolectricTestRunner::class)
class GuideTabTest {
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    @Test
    fun guideTabListsTodaysSchedule() {
        val server = BackendServer()
        try {
            // on Wi-Fi with no cast device found, the menu shows its cast button
            start.DeviceNetwork.quietly(org.robolectric.RuntimeEnvironment.getApplication(), true)
            val (activity, menu) = start.OnMenu.open(server, "")
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
            // today's page, on screen: its schedule rows are laid out
            val today = { all(activity.supportFragmentManager).filterIsInstance<GuideFragment>().firstOrNull { it.isResumed } }
            val list = { today()?.binding?.recyclerView }
            waitFor { (list()?.childCount ?: 0) > 1 }
            // several rows on screen, each as high as its content and under the one before it
            val rows = (0 until (list()?.childCount ?: 0)).map { list()!!.getChildAt(it) }
            assertTrue("not several schedule rows, one under another", rows.size > 1 && rows.zipWithNext().all { (a, b) -> a.height in 1 until list()!!.height && b.top >= a.bottom })
            // the channel selector bar is a row of its own between the list and the bottom navigation, over no programme row
            val bar = menu.binding.guideSelector
            val shown = { v: android.view.View -> android.graphics.Rect().also { v.getGlobalVisibleRect(it) } }
            assertTrue("selector bar over the list", bar.isShown && shown(list()!!).bottom <= shown(bar).top && shown(bar).bottom <= shown(menu.binding.bottomNavigation).top)
            // the menu's toolbar collapsed (as a content detail leaves it): its cast button leaves with it, over none of the tab's views
            menu.binding.appbar.setExpanded(false, false)
            waitFor { menu.binding.appbar.bottom <= 0 }
            val cast = android.graphics.Rect()
            assertTrue("cast button over the guide", menu.binding.menuMediaRouteButton.visibility == android.view.View.VISIBLE
                && (!menu.binding.menuMediaRouteButton.getGlobalVisibleRect(cast) || !android.graphics.Rect.intersects(cast, shown(menu.binding.navHostContainer))))
            // a programme picked opens its content detail in the guide tab
            list()!!.getChildAt(0).performClick()
            val detail = { all(activity.supportFragmentManager).filterIsInstance<pt.nos.zalvelix.ui.ZalveLixFragment>().firstOrNull { it.isResumed } }
            waitFor { detail() != null }
            assertTrue("no content detail", detail() != null)
        } finally {
            server.stop()
        }
    }

    private fun page(activity: androidx.fragment.app.FragmentActivity) = all(activity.supportFragmentManager).filterIsInstance<GuideFragment>()
        .firstOrNull { it.isResumed && ((it.binding?.recyclerView?.adapter as? pt.nos.guide.adapter.GuideAdapter)?.contents?.isNotEmpty() == true) }
    private fun listed(page: GuideFragment?) = (page?.binding?.recyclerView?.adapter as? pt.nos.guide.adapter.GuideAdapter)?.contents
        ?.map { (it as pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content).contentId }

    /** The guide tab opened from the menu, and today's page once its schedule is listed. */
    private fun guideToday(server: BackendServer): Pair<androidx.fragment.app.FragmentActivity, GuideFragment> {
        val (activity, menu) = start.OnMenu.open(server, "")
        menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
        waitFor { page(activity) != null }
        return activity to page(activity)!!
    }

    @Test
    fun nextDayTabListsThatDaysSchedule() {
        val server = BackendServer()
        try {
            val (activity, today) = guideToday(server)
            assertTrue(today.viewModel.selectedDayOfWeek?.offsetToCurrentDay == 0)
            // the tab after today's: its page asks for the next day's schedule of the same channel
            val sections = all(activity.supportFragmentManager).filterIsInstance<pt.nos.guide.ui.sections.GuideSectionsFragment>().single()
            val tabs = sections.binding!!.sectionsTabLayout
            tabs.getTabAt(tabs.selectedTabPosition + 1)!!.select()
            waitFor { page(activity)?.viewModel?.selectedDayOfWeek?.offsetToCurrentDay == 1 }
            val tomorrow = page(activity)
            assertTrue("no next day's page", tomorrow?.viewModel?.selectedDayOfWeek?.offsetToCurrentDay == 1)
            assertTrue(tomorrow!!.viewModel.selectedChannel?.serviceId == today.viewModel.selectedChannel?.serviceId)
            assertTrue("the same programmes listed", listed(tomorrow)!!.intersect(listed(today)!!.toSet()).isEmpty())
        } finally {
            server.stop()
        }
    }

    @Test
    fun guideOpensWithTheLiveProgrammeInView() {
        val server = BackendServer()
        try {
            val today = guideToday(server).second
            val list = today.binding!!.recyclerView
            val live = (today.viewModel.uiState.value as app.lifecycle.ScheduleReceived).liveContentIndex
            assertTrue("nothing airs now", live >= 0)
            // once the schedule is laid out, the row of the programme airing now is on screen
            val row = { list.layoutManager!!.findViewByPosition(live) }
            waitFor { row() != null }
            assertTrue("live programme not in view", row() != null && row()!!.top >= 0 && row()!!.top < list.height)
        } finally {
            server.stop()
        }
    }

    @Test
    fun channelPickedInTheSelectorShowsItsSchedule() {
        val server = BackendServer()
        try {
            val onMenu = start.OnMenu.open(server, "")
            val (activity, menu) = onMenu
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
            waitFor { page(activity) != null }
            val first = page(activity)!!.viewModel.selectedChannel!!.serviceId
            // the toolbar's channel selector opens over the guide; a channel found by its name is picked
            menu.binding.guideSelector.performClick()
            val sections = all(activity.supportFragmentManager).filterIsInstance<pt.nos.guide.ui.sections.GuideSectionsFragment>().single()
            val selector = { sections.childFragmentManager.findFragmentByTag("guide_channel_selector") as? pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment }
            val grid = { (selector()?.binding?.scrollViewChild?.getChildAt(0) as? categories.CategoryChannelView)?.channelList }
            waitFor { (grid()?.childCount ?: 0) > 0 }
            val wanted = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
                app.wiring.DataModuleFactory(app.guide.adapter.Session(), onMenu.component).createChannelsRepository().getChannels().dataOrNull()!![3]
            }
            assertTrue(wanted.serviceId != first)
            wanted.name!!.indices.forEach { selector()!!.binding!!.channelNameText.setText(wanted.name!!.take(it + 1)) }
            waitFor { grid()?.adapter?.itemCount == 1 }
            grid()!!.measure(0, 0); grid()!!.layout(0, 0, 1080, 1920)
            grid()!!.getChildAt(0).performClick()
            // the selector closes and the guide shows the picked channel's schedule
            waitFor { selector() == null && page(activity)?.viewModel?.selectedChannel?.serviceId == wanted.serviceId }
            assertTrue("selector still shown", selector() == null)
            assertTrue("guide not on the picked channel", page(activity)?.viewModel?.selectedChannel?.serviceId == wanted.serviceId)
        } finally {
            server.stop()
        }
    }

    @Test
    fun selectorFiltersFromTheFirstLetterAndAClearedSearchShowsTheCategoriesAgain() {
        val server = BackendServer()
        try {
            val (activity, menu) = start.OnMenu.open(server, "")
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
            waitFor { page(activity) != null }
            menu.binding.guideSelector.performClick()
            val sections = all(activity.supportFragmentManager).filterIsInstance<pt.nos.guide.ui.sections.GuideSectionsFragment>().single()
            val selector = { sections.childFragmentManager.findFragmentByTag("guide_channel_selector") as? pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment }
            val views = { selector()?.binding?.scrollViewChild?.let { c -> (0 until c.childCount).mapNotNull { c.getChildAt(it) as? categories.CategoryChannelView } }.orEmpty() }
            val grid = { views().firstOrNull()?.channelList }
            waitFor { (grid()?.childCount ?: 0) > 0 }
            // the first letter typed already narrows the list to the one channel it matches ("Kids TV")
            selector()!!.binding!!.channelNameText.setText("K")
            waitFor { grid()?.adapter?.itemCount == 1 }
            assertTrue("first letter shows ${grid()?.adapter?.itemCount} channels", grid()?.adapter?.itemCount == 1 && views()[0].category.visibility == android.view.View.GONE)
            // the search cleared: every category is shown again under its header
            selector()!!.binding!!.channelNameText.setText("")
            waitFor { views().all { it.visibility == android.view.View.VISIBLE } }
            assertTrue("categories not shown again", views().isNotEmpty() && views().all { it.visibility == android.view.View.VISIBLE } && views()[0].category.visibility == android.view.View.VISIBLE)
        } finally {
            server.stop()
        }
    }

    @Test
    fun selectorWithNoMatchingChannelSaysSo() {
        val server = BackendServer()
        try {
            val (activity, menu) = start.OnMenu.open(server, "")
            menu.binding.bottomNavigation.selectedItemId = R.id.navigation_bar_guide
            waitFor { page(activity) != null }
            menu.binding.guideSelector.performClick()
            val sections = all(activity.supportFragmentManager).filterIsInstance<pt.nos.guide.ui.sections.GuideSectionsFragment>().single()
            val selector = { sections.childFragmentManager.findFragmentByTag("guide_channel_selector") as? pt.nos.guide.ui.channelselector.GuideChannelSelectorFragment }
            waitFor { (selector()?.binding?.scrollViewChild?.childCount ?: 0) > 0 }
            // a name no channel has: the empty state takes the list's place with its text (it was an empty panel)
            listOf("z", "zz").forEach { selector()!!.binding!!.channelNameText.setText(it) }
            val empty = { selector()?.binding?.emptyListContainer?.let { c -> (0 until c.childCount).map { c.getChildAt(it) } }
                ?.firstOrNull { it is android.widget.TextView && it.text == activity.getString(R.string.no_results) && it.isShown } }
            waitFor { empty() != null }
            assertTrue("no text in the empty state", empty() != null)
        } finally {
            server.stop()
        }
    }
}
