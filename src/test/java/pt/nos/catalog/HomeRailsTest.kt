package pt.nos.catalog

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import adapters.CatalogAdapterBase
import backend.BackendServer
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.catalog.ui.CatalogFragment
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.StartTest
import pt.nos.libraries.commons_catalog.adapter.CatalogAdapter
import pt.nos.libraries.commons_catalog.adapter.RailAdapter
import pt.nos.libraries.commons_catalog.holders.SquareCardItemViewHolder
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.getLiveBookmarkPercentage
import pt.nos.player.ui.PlayerFragment
import pt.nos.zalvelix.ui.ZalveLixFragment
import start.OnMenu
import start.OnMenu.Companion.idle
import start.OnMenu.Companion.waitFor

/** The Home tab is a page of the home menu's rails: a live channel's card plays it, a film's opens its detail, a rail's "see all" opens its grid; a film played part-way comes back in "Continuar a ver". */
@RunWith(StartTest.Runner::class)
class HomeRailsTest {
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    private fun page(a: MainActivity) = all(a.supportFragmentManager).filterIsInstance<CatalogFragment>().firstOrNull { it.isResumed }
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
    private fun text(v: View, t: String) = views(v).firstOrNull { it is TextView && it.text.toString() == t && it.isShown }

    /** Signed in, Maria's profile picked, the menu's Home tab once its rails are laid out; returns the rail view titled [rail]. */
    private fun home(server: BackendServer, rail: String): Pair<MainActivity, View> {
        val activity = OnMenu.picked(server).activity
        val list = waitFor { page(activity)?.viewBinding?.itemsRv?.takeIf { it.adapter is RailAdapter && it.childCount > 0 } }!!
        list.scrollToPosition((list.adapter as RailAdapter).nodeItems.indexOfFirst { it.title == rail })
        val title = waitFor { views(list).firstOrNull { it.id == pt.nos.libraries.commons_catalog.R.id.railcategoryTitleTextView && (it as TextView).text == rail } }!!
        return activity to generateSequence(title) { it.parent as View }.first { it.parent === list }
    }

    private fun firstCard(rail: View) = views(rail).first { it is RecyclerView }.let { (it as RecyclerView).getChildAt(0) }

    @Test
    fun liveCardPlaysItsChannel() {
        val server = BackendServer()
        try {
            val (activity, rail) = home(server, "Em direto")
            // the page's highlight carousel shows its picture
            assertNotNull(waitFor { views(rail.parent as View).firstOrNull { it.id == pt.nos.libraries.commons_catalog.R.id.highlightImg && (it as ImageView).drawable != null } })
            val card = firstCard(rail)
            val channel = (card.parent as RecyclerView).let { (it.adapter as CatalogAdapter).nodeItems[it.getChildAdapterPosition(card)] }
            card.performClick()
            val player = waitFor { all(activity.supportFragmentManager).filterIsInstance<PlayerFragment>().firstOrNull { it.isResumed && it.playerViewModel.originalNodeItem != null } }
            assertEquals(channel.content?.airingChannel?.serviceId, player?.playerViewModel?.originalNodeItem?.content?.airingChannel?.serviceId)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun cardWhoseImageFailsShowsItsPlaceholder() {
        val server = BackendServer()
        try {
            val card = firstCard(home(server, "Séries").second)
            val list = card.parent as RecyclerView
            val holder = list.getChildViewHolder(card) as SquareCardItemViewHolder
            // Glide's failure path: the series' card takes its placeholder (a drawable no resource had threw NotFoundException)
            holder.assetErrorListener.invoke((list.adapter as CatalogAdapter).nodeItems[holder.bindingAdapterPosition])
            assertNotNull(holder.binding.secondCard.contentImage.drawable)
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun continueWatchingRailLiesApartFromTheCarousel() {
        val server = BackendServer()
        try {
            val onMenu = OnMenu.picked(server)
            val activity = onMenu.activity
            waitFor { page(activity)?.viewBinding?.itemsRv?.takeIf { it.adapter is RailAdapter && it.childCount > 0 } }!!
            // a film played part-way (its bookmark saved); Home chosen again from another tab gets the "Continuar a ver" rail
            val data = app.wiring.DataModuleFactory(app.guide.adapter.Session(), onMenu.component)
            runBlocking(Dispatchers.IO) { data.createContentRepository(data.createApiRequestUseCase()).bookmarkContent("film1", 600) }
            onMenu.menu!!.binding.bottomNavigation.selectedItemId = pt.nos.iris.online.R.id.navigation_bar_channels
            idle(50)
            onMenu.menu!!.binding.bottomNavigation.selectedItemId = pt.nos.iris.online.R.id.navigation_bar_home
            val list = { page(activity)?.viewBinding?.itemsRv }
            val title = waitFor { list()?.let { l -> views(l).firstOrNull { it.id == pt.nos.libraries.commons_catalog.R.id.railcategoryTitleTextView && (it as TextView).text == "Continuar a ver" && it.isShown } } }!!
            idle(20)
            val card = firstCard(generateSequence(title) { it.parent as View }.first { it.parent === list() })
            val carousel = views(list()!!).first { it.id == pt.nos.libraries.commons_catalog.R.id.rail_highlight_pager }
            // its card has a size (a rail type the cards had no size for left it 0 by 0, the carousel over its place) and lies apart from the carousel
            val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
            assertTrue("'Continuar a ver' card with no size", card.width > 0 && card.height > 0)
            assertTrue("card under the carousel", top(card) + card.height <= top(carousel) || top(carousel) + carousel.height <= top(card))
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun cardOpensItsDetailAndBackReturnsToThePage() {
        val server = BackendServer()
        try {
            val (activity, rail) = home(server, "Séries")
            val home = page(activity)!!
            firstCard(rail).performClick()
            assertNotNull(waitFor { all(activity.supportFragmentManager).firstOrNull { it is ZalveLixFragment && it.isResumed } })
            // the page's highlight rail stopped its auto-scroll with the page's views (it kept moving the pager of views gone)
            assertFalse((CatalogFragment::class.java.getDeclaredField("handler").apply { isAccessible = true }.get(home) as android.os.Handler).hasMessages(0))
            // back returns to the page and it stays there (its rebuilt view was handed the detail's navigation again and reopened it)
            activity.onBackPressedDispatcher.onBackPressed()
            assertNotNull(waitFor { page(activity)?.viewBinding?.itemsRv?.adapter as? RailAdapter })
            idle(30)
            assertNull(all(activity.supportFragmentManager).firstOrNull { it is ZalveLixFragment && it.isResumed })
            assertSame(home, page(activity))
            // with its rails shown again
            assertNotNull(waitFor { views(home.viewBinding!!.itemsRv).firstOrNull { it.id == pt.nos.libraries.commons_catalog.R.id.railcategoryTitleTextView && it.isShown } })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun linkOpenIsLoggedOnceWhenThePageIsBuiltAgain() {
        val server = BackendServer()
        try {
            val activity = OnMenu.picked(server).activity
            val linkOpens = { FirebaseAnalytics.getInstance(activity).loggedEvents.count { it.name == "link_open" } }
            // a link to a store film, read as MainActivity reads it: the store page logs it and opens the film's detail
            activity.deeplinkViewModel.deeplink = runBlocking(Dispatchers.IO) { activity.deeplinkViewModel.getDeeplinkInfo(Uri.parse("https://www.nos.pt/videoclube/film2")) }
            assertNotNull(waitFor { all(activity.supportFragmentManager).firstOrNull { it is ZalveLixFragment && it.isResumed } })
            val logged = linkOpens()
            // back on the page, whose view is built again: it was handed the link's event again and logged it once more
            activity.onBackPressedDispatcher.onBackPressed()
            assertNotNull(waitFor { page(activity)?.viewBinding?.itemsRv?.adapter })
            idle(30)
            assertEquals(logged, linkOpens())
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun railSeeAllOpensItsGrid() {
        val server = BackendServer()
        try {
            val (activity, rail) = home(server, "Em direto")
            val shown = (views(rail).first { it is RecyclerView } as RecyclerView).adapter as CatalogAdapter
            generateSequence(text(rail, "Ver tudo")) { it.parent as View }.first { it.hasOnClickListeners() }.performClick()
            // the rail's own page: a grid of all its items (its expand_catalog link)
            val grid = waitFor { page(activity)?.takeIf { it.catalogViewModel.currentNodeItem?.title == "Em direto" && (it.viewBinding?.itemsRv?.adapter as? CatalogAdapter)?.nodeItems?.isNotEmpty() == true } }!!
            assertEquals(shown.nodeItems.map { it.title }, (grid.viewBinding!!.itemsRv.adapter as CatalogAdapter).nodeItems.map { it.title })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun seriesRailSeeAllKeepsTheRailsItems() {
        val server = BackendServer()
        try {
            val (activity, rail) = home(server, "Séries")
            val shown = ((views(rail).first { it is RecyclerView } as RecyclerView).adapter as CatalogAdapter).nodeItems.map { it.nodeItemId }
            // its "see all" lies on its title's row
            val top = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] }
            val title = text(rail, "Séries")!!
            val all = text(rail, "Ver tudo")!!
            assertTrue("'Ver tudo' off its title's row", Math.abs(top(title) + title.height / 2 - top(all) - all.height / 2) <= 1)
            generateSequence(text(rail, "Ver tudo")) { it.parent as View }.first { it.hasOnClickListeners() }.performClick()
            // the rail's page once it has laid out its items and its view model's fetches have ended (a series is a rail of its own, fetched on binding)
            val grid = waitFor { page(activity)?.takeIf { p -> p.catalogViewModel.currentNodeItem?.title == "Séries" && p.viewBinding!!.itemsRv.childCount > 0
                && p.catalogViewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } } }!!
            idle(20)
            // it still lists the rail's items (it was redrawn with the series' seasons, then with a season's episodes)
            assertEquals(shown, (grid.viewBinding!!.itemsRv.adapter as CatalogAdapterBase).nodeItems.map { it.nodeItemId })
        } finally {
            idle(20)
            server.stop()
        }
    }

    @Test
    fun railWithoutChildrenShowsTheItemsItFetches() {
        val server = BackendServer()
        try {
            val (activity, rail) = home(server, "Séries")
            generateSequence(text(rail, "Ver tudo")) { it.parent as View }.first { it.hasOnClickListeners() }.performClick()
            // the rail's page shows the series as a rail of its own, which comes without children: binding it fetches its seasons
            val cards = waitFor { page(activity)?.takeIf { it.catalogViewModel.currentNodeItem?.title == "Séries" }?.viewBinding?.itemsRv?.let { list ->
                views(list).firstNotNullOfOrNull { ((it as? RecyclerView)?.adapter as? CatalogAdapter)?.nodeItems?.takeIf { items -> items.isNotEmpty() && it.isShown } } } }
            assertEquals(listOf("series1_s1", "series1_s2"), cards?.map { it.nodeItemId })
        } finally {
            idle(20)
            server.stop()
        }
    }

    /** A live card's progress is worked out in ASCII digits whatever the device's language, so a device in Arabic, whose numbers take Arabic-Indic digits, still gets its percentage. */
    @Test
    fun liveProgressUnderALocaleWithItsOwnDigits() {
        val locale = java.util.Locale.getDefault()
        try {
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"))
            val iso = { offset: Long -> java.time.Instant.ofEpochMilli(System.currentTimeMillis() + offset).truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString() }
            val live = pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content(contentId = "live", type = pt.nos.libraries.data_repository.enums.ContentType.EPG, assetId = null,
                previewAssetId = null, endScreenBookmark = null, metadata = null, images = null, providers = null, offerInContext = null,
                actions = null, nextActions = null, disclaimer = null, personalSettings = null, utcDateTimeStart = iso(-3_600_000), utcDateTimeEnd = iso(3_600_000),
                airingChannel = null, offerings = null, displayContext = null, seriesId = null)
            val percentage = live.getLiveBookmarkPercentage()
            assertTrue("$percentage", percentage in 45.0..55.0)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }
}
