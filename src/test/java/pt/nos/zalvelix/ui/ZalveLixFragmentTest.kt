package pt.nos.zalvelix.ui

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.guide.adapter.Session
import app.wiring.DataModuleFactory
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.R
import pt.nos.libraries.data_repository.enums.ActionType
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.zalvelix.ui.actiondrawer.ActionDrawerBottomSheetFragment
import pt.nos.libraries.commons_views.insertShortcutAndPrimordialActions
import pt.nos.libraries.data_repository.api.datasource.ActionRemoteDataSource
import pt.nos.libraries.data_repository.repositories.ActionRepository
import pt.nos.libraries.data_repository.api.datasource.ContentsRemoteDataSource
import pt.nos.libraries.data_repository.repositories.ContentRepository
import pt.nos.libraries.data_repository.repositories.RepoResult
import pt.nos.libraries.data_repository.localsource.entities.bootstrap.BootstrapCustomSetting
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.ActionSubmitParameters
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.toDto

/** Content detail: a signed-in user opens a film (description, metadata, hero action, drawer synopsis, watch-later shortcut, play, trailer), a live programme (restart), a film to rent, a film with only a rental offer, a film to subscribe, a programme to record and a series (season tabs, episodes, an episode played, its season rails filled). */
@RunWith(RobolectricTestRunner::class)
class ZalveLixFragmentTest {
    private fun withSignedInUser(test: (BackendServer) -> Unit) {
        val server = BackendServer()
        val c = start.SignedIn.start(server)
        try {
            runBlocking(Dispatchers.IO) {
                // as signing in does: the shortcut and hero action catalogue
                val api = DataModuleFactory(Session(), c).createApiRequestUseCase()
                insertShortcutAndPrimordialActions(ActionRepository(ActionRemoteDataSource(c.context(), c.actionService(), c.appDictionaryErrorUseCase(), api), c.actionDao()))
            }
            test(server)
        } finally {
            server.stop()
        }
    }

    /** Opens the detail inside the menu, as when an item is picked on the Home tab (the menu is the player controls' listener). */
    private fun open(item: NodeItem, contentId: String = ""): ZalveLixFragment {
        val activity = Robolectric.buildActivity(pt.nos.iris.online.MainActivity::class.java).setup().get()
        val root = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as androidx.navigation.fragment.NavHostFragment
        waitFor { false }
        root.navController.navigate(R.id.menu_fragment)
        val menu = { root.childFragmentManager.primaryNavigationFragment as? pt.nos.menu.MenuFragment }
        waitFor { menu()?.view != null }
        androidx.navigation.Navigation.findNavController(menu()!!.binding.navHostContainer).navigate(R.id.programme_info_fragment,
            ZalveLixFragmentArgs(nodeItem = item, menuId = MenuItemType.HOME.value, contentid = contentId).toBundle())
        val detail = { menu()!!.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ZalveLixFragment>().firstOrNull() }
        waitFor { detail()?.view != null }
        return detail()!!
    }

    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 300) {
            if (done()) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun filmDetailAndDrawer() = withSignedInUser {
        val fragment = open(NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), "film1")
        val activity = fragment.requireActivity()
        val description = fragment.requireView().findViewById<TextView>(R.id.description)!!
        waitFor { !description.text.isNullOrEmpty() }
        assertEquals("O Farol", fragment.viewModel.nodeItem?.content?.metadata?.title)
        assertEquals(fragment.viewModel.nodeItem?.content?.metadata?.description, description.text.toString())
        assertEquals(View.VISIBLE, fragment.binding!!.heroActions.visibility)
        // the related rail: the other titles her cast is in
        waitFor { (fragment.binding!!.recyclerView.adapter?.itemCount ?: 0) > 0 }
        val related = (fragment.binding!!.recyclerView.adapter as pt.nos.libraries.commons_catalog.adapter.RailAdapter).items.single()
        assertEquals(listOf("Marés", "Rota do Sul"), related.subNodeItems!!.map { it.title.orEmpty() }.sorted())
        // laid out, the detail's texts (title, metadata, description, hero buttons, trailer, shortcuts) each show, none over another
        waitFor { fragment.binding!!.titleEpisodes.childCount > 0 }
        val texts = mutableListOf<TextView>()
        fun shown(v: View) { if (v is TextView && v.isShown && v.text.isNotEmpty()) texts += v; if (v is ViewGroup) (0 until v.childCount).forEach { shown(v.getChildAt(it)) } }
        shown(fragment.binding!!.actionsLayout)
        val boxes = texts.map { t -> IntArray(2).also { t.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + t.width, it[1] + t.height) } }
        assertTrue(texts.map { it.text }.toString(), texts.size > 6 && boxes.none { it.isEmpty })
        for (i in boxes.indices) for (j in 0 until i) assertTrue("${texts[i].text} over ${texts[j].text}", !Rect.intersects(boxes[i], boxes[j]))

        // the action drawer with no action shows the item's synopsis
        fragment.showNodeItemMenu(fragment.viewModel.nodeItem!!)
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = fragment.childFragmentManager.findFragmentByTag("action_drawer") as ActionDrawerBottomSheetFragment
        assertEquals(description.text.toString(), drawer.binding!!.actionDrawerBottomSheet.synopsis!!.text.toString())

        // the "watch later" shortcut is submitted: the film's actions then offer to remove it from the list
        val shortcuts = fragment.binding!!.titleEpisodes
        val watchLater = (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Ver mais tarde" }
        watchLater.performClick()
        var actions: List<String?> = emptyList()
        for (i in 0 until 100) {
            actions = runBlocking(Dispatchers.IO) { fragment.viewModel.contentRepository.getContentDetail("film1") }
                .let { (it as RepoResult.Success).data.actions.orEmpty().map { a -> a.action } }
            if ("remove_watch_later" in actions) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(actions.toString(), "remove_watch_later" in actions)

        // "more" opens the action drawer on the actions that have no shortcut (the voucher: in aggregation mode the rent is a hero button)
        (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Mais ações" }.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment } }
        val more = activity.supportFragmentManager.fragments.filterIsInstance<ActionDrawerBottomSheetFragment>().single()
        waitFor { (more.binding?.actionDrawerBottomSheet?.subActionsList?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("redeem_tvod_voucher_rental"), fragment.viewModel.secondaryActions.map { it.action })
        assertEquals(1, more.binding!!.actionDrawerBottomSheet.subActionsList!!.adapter!!.itemCount)
    }

    @Test
    fun filmMetadataLine() = withSignedInUser {
        // film1's metadata: genre, age rating, duration and year on one line, the IMDb rating and the original title beside it
        val fragment = open(NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), "film1")
        val view = { id: Int -> fragment.binding!!.metadata.findViewById<TextView>(id)!! }
        waitFor { !view(R.id.metadata).text.isNullOrEmpty() }
        assertEquals("Drama · M/12 · 98min · 2021", view(R.id.metadata).text.toString())
        assertEquals("IMDb 7.1", view(R.id.imdb).text.toString())
        assertEquals("Título original: O Farol", view(R.id.original_title).text.toString())
    }

    @Test
    fun whereToWatchListsTheVersions() = withSignedInUser {
        val fragment = open(NodeItem("content.film2", null, null, "Rota do Sul", NodeItemType.CONTENT), "film2")
        val shortcuts = fragment.binding!!.titleEpisodes
        val waysToWatch = { (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Como ver" } }
        waitFor { waysToWatch() != null }
        waysToWatch()!!.performClick()
        val dialog = { fragment.childFragmentManager.findFragmentByTag("where_to_watch") as? pt.nos.zalvelix.ui.wheretowatch.WhereToWatchFragment }
        waitFor { (dialog()?.binding?.container?.childCount ?: 0) > 0 }
        // one group of versions, each row named after its version
        val group = dialog()!!.binding!!.container.getChildAt(0) as app.zalvelix.listeners.WhereToWatchVersionView
        assertEquals("Versões", group.versionTitle.text.toString())
        waitFor { group.versionList.childCount == 2 }
        assertEquals(listOf("Versão portuguesa", "Versão original"),
            (0 until 2).map { group.versionList.getChildAt(it).findViewById<TextView>(R.id.action_name)!!.text.toString() })
        // picking a version closes the dialog
        group.versionList.getChildAt(1).performClick()
        waitFor { dialog() == null }
        assertEquals(null, dialog())
    }

    @Test
    fun moreShortcutStillOpensTheDrawerOnceTheRowIsBoundAgain() = withSignedInUser {
        val fragment = open(NodeItem("content.film2", null, null, "Rota do Sul", NodeItemType.CONTENT), "film2")
        val shortcuts = fragment.binding!!.titleEpisodes
        val more = { (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Mais ações" } }
        waitFor { more() != null }
        // the row is bound again: "more" keeps its label and still opens the drawer
        shortcuts.adapter!!.notifyDataSetChanged()
        waitFor { !shortcuts.isLayoutRequested }
        assertTrue(more() != null)
        more()!!.performClick()
        val activity = fragment.requireActivity()
        waitFor { activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment })
    }

    @Test
    fun keepShortcutOpensTheActionDrawer() = withSignedInUser {
        val fragment = open(NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), "film1")
        val shortcuts = fragment.binding!!.titleEpisodes
        waitFor { shortcuts.childCount > 0 }
        // a shortcut typed as a keep, with its choices and nothing to submit: like a "keep_single" name, it opens the drawer on them
        val keep = Action(actionType = ActionType.KEEP_SINGLE, action = "keep_single", name = "Gravar",
            subActions = listOf(Action(action = "keep_single", name = "Gravar este programa")))
        shortcuts.adapter = app.zalvelix.adapters.ShortcutActionsAdapter(listOf(keep), shortcuts.context, fragment.viewModel)
        waitFor { shortcuts.childCount == 1 && !shortcuts.isLayoutRequested }
        shortcuts.getChildAt(0).performClick()
        val activity = fragment.requireActivity()
        waitFor { activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment } }
        assertTrue(activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment })
    }

    @Test
    fun actionDrawerFirstAndSecondLevel() = withSignedInUser {
        val fragment = open(NodeItem("content.film2", null, null, "Rota do Sul", NodeItemType.CONTENT), "film2")
        val shortcuts = fragment.binding!!.titleEpisodes
        val more = { (0 until shortcuts.childCount).map { shortcuts.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Mais ações" } }
        waitFor { more() != null }
        more()!!.performClick()
        val activity = fragment.requireActivity()
        waitFor { activity.supportFragmentManager.fragments.any { it is ActionDrawerBottomSheetFragment } }
        val drawer = activity.supportFragmentManager.fragments.filterIsInstance<ActionDrawerBottomSheetFragment>().single().binding!!.actionDrawerBottomSheet
        val names = { (0 until drawer.subActionsList!!.childCount).map { drawer.subActionsList!!.getChildAt(it).findViewById<TextView>(R.id.sub_action_name)!!.text.toString() } }
        // first level: the actions without a shortcut; "Versões" opens the second level, the versions, with a way back
        waitFor { names() == listOf("Versões") }
        assertEquals(listOf("Versões"), names())
        drawer.subActionsList!!.getChildAt(0).findViewById<TextView>(R.id.sub_action_name)!!.performClick()
        waitFor { names().size == 2 }
        assertEquals(listOf("Versão portuguesa", "Versão original"), names())
        assertEquals(View.VISIBLE, drawer.backBtn!!.visibility)
        drawer.backBtn!!.performClick()
        waitFor { names().size == 1 }
        assertEquals(listOf("Versões"), names())
        assertEquals(View.GONE, drawer.backBtn!!.visibility)
    }

    @Test
    fun voucherWhoseLinkListsNoActionsGoesThroughTheCheckout() = withSignedInUser {
        // a voucher in the drawer with nothing to submit, whose sub-action link lists no actions: it goes to the checkout itself
        val fragment = open(NodeItem("content.film4", null, null, "Ponte Velha", NodeItemType.CONTENT), "film4")
        waitFor { fragment.viewModel.nodeItem?.content != null }
        val voucher = Action(action = "redeem_tvod_voucher_rental", name = "Ativar código", subActionLink = "contents/film4/grid/items")
        fragment.showNavigationActions(fragment.viewModel.nodeItem!!, listOf(voucher))
        val drawer = { (fragment.childFragmentManager.findFragmentByTag("action_drawer") as? ActionDrawerBottomSheetFragment)?.binding?.actionDrawerBottomSheet }
        waitFor { (drawer()?.subActionsList?.childCount ?: 0) > 0 }
        drawer()!!.subActionsList!!.getChildAt(0).findViewById<TextView>(R.id.sub_action_name)!!.performClick()
        val activity = fragment.requireActivity()
        val checkout = { activity.supportFragmentManager.findFragmentByTag("checkout") as? pt.nos.checkout.ui.checkout.CheckoutFragment }
        waitFor { checkout()?.view != null }
        assertEquals("redeem_tvod_voucher_rental", pt.nos.checkout.ui.checkout.CheckoutFragmentArgs.fromBundle(checkout()!!.requireArguments()).action?.action)
    }

    private fun openSeries(): ZalveLixFragment = openAsARailDoes("series1")

    @Test
    fun filmFromARailShowsItsHeroButtons() = withSignedInUser {
        // the rail's item carries its images: the screen loads its background at once, then again with the detail
        val film = openAsARailDoes("film1")
        val hero = { film.binding?.heroActions?.findViewById<TextView>(R.id.main_hero_action_btn1)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        waitFor { hero() != null }
        assertEquals("Alugar 3.99", hero()?.text?.toString())
    }

    /** Opens the detail as a catalog rail hands it over: its node item, with its images (and a series' link to its seasons). */
    private fun openAsARailDoes(id: String): ZalveLixFragment {
        val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
        val contents = ContentRepository(ContentsRemoteDataSource(c.context(), c.contentsService(), c.appDictionaryErrorUseCase(),
            DataModuleFactory(Session(), c).createApiRequestUseCase()))
        val series = runBlocking(Dispatchers.IO) {
            // seasons and episodes are the aggregation mode of the detail, which the backend's bootstrap turns on
            DataModuleFactory(Session(), c).createBootstrapRepository().getBootstrap()
            c.bootstrapDao().insertBootstrapCustomSettings(listOf(BootstrapCustomSetting(name = "aggregation_enabled", value = "true")))
            contents.getNodeItemDetailWithUrl("nodeItems/$id/detail")
        }
        return open((series as RepoResult.Success).data)
    }

    @Test
    fun episodeDetailReportsItsSeasonAndEpisodeAsTheEpisodeName() = withSignedInUser {
        val fragment = openAsARailDoes("series1_s1e2")
        val selection = { com.google.firebase.analytics.FirebaseAnalytics.getInstance(fragment.requireActivity()).loggedEvents
            .lastOrNull { it.name == "info_selection" && it.params?.getString("EPISODE_ID") == "series1_s1e2" } }
        waitFor { selection() != null }
        assertEquals("12", selection()?.params?.getString("EPISODE_NAME"))
    }

    @Test
    fun seriesRelatedRailsFillWithTheirEpisodes() = withSignedInUser {
        // the series' related rails, one per season, come without their episodes: each rail's own fetch fills it
        val fragment = openSeries()
        val rails = { (fragment.binding?.recyclerView?.adapter as? pt.nos.libraries.commons_catalog.adapter.RailAdapter)?.items.orEmpty() }
        waitFor { rails().size == 2 && rails().all { it.subNodeItems.orEmpty().isNotEmpty() } }
        assertEquals(listOf(listOf("series1_s1e1", "series1_s1e2", "series1_s1e3"), listOf("series1_s2e1", "series1_s2e2")),
            rails().map { rail -> rail.subNodeItems.orEmpty().map { it.nodeItemId } })
    }

    @Test
    fun seriesSeasonsAndEpisodes() = withSignedInUser {
        val fragment = openSeries()
        val pager = fragment.binding!!.seasonEpisodes.seasonsViewPager
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }
        // one tab per season, the first season's page lists its episodes
        assertEquals(2, pager.adapter!!.itemCount)
        // the pages come with the pager's next layout (the seasons block shows once they are received)
        val firstPage = { fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.seasons_episodes_list) }
        waitFor { (firstPage()?.adapter?.itemCount ?: 0) > 0 }
        val episodes = firstPage()!!
        assertEquals(3, episodes.adapter!!.itemCount)
        // the second season's tab shows its two episodes
        fragment.binding!!.seasonEpisodes.seasonsTabLayout.getTabAt(1)!!.select()
        val page = { fragment.childFragmentManager.fragments.filterIsInstance<pt.nos.zalvelix.ui.seasons.SeasonsAndEpisodesFragment>()
            .firstOrNull { (it.requireArguments().getSerializable("node_item") as NodeItem).nodeItemId == "series1_s2" } }
        val second = { page()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.seasons_episodes_list) }
        waitFor { (second()?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, fragment.binding!!.seasonEpisodes.seasonsViewPager.currentItem)
        assertEquals(2, second()!!.adapter!!.itemCount)
        // an episode's play button plays that episode, on its main action's video path
        second()!!.measure(0, 0); second()!!.layout(0, 0, 1080, 1920)
        second()!!.getChildAt(0).findViewById<View>(R.id.play_button)!!.performClick()
        assertEquals(listOf("series1_s2e1", "watch", "v2/assets/asset_series1_s2e1/video/{format}/path"),
            played(fragment.requireActivity())?.let { listOf(it.nodeItem?.nodeItemId, it.action?.action, it.action?.links?.videoPath) })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun filmOnATabletShowsItsTextsAndEachShortcut() = withSignedInUser {
        val fragment = open(NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), "film1")
        val b = { fragment.binding!! }
        waitFor { b().heroImage.height > 0 && b().titleEpisodes.childCount == 2 && b().titleEpisodes.getChildAt(1).width > 0 }
        // the picture, as wide as the screen, leaves the title on the first screen
        val bottom = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height }
        assertTrue("title below the screen", bottom(b().txtTitle) < bottom(b().scrollView))
        // both shortcuts ("Ver mais tarde", "Mais ações") lie side by side in the row
        val row = b().titleEpisodes
        assertTrue("a shortcut out of the row", row.childCount == 2 && (0 until row.childCount).all { row.getChildAt(it).let { s -> s.left >= 0 && s.right <= row.width } })
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    fun seriesOnATabletListsTheEpisodesTwoARow() = withSignedInUser {
        val fragment = openSeries()
        val list = { fragment.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.seasons_episodes_list) }
        waitFor { (list()?.childCount ?: 0) == 3 }
        val rows = (0 until 3).map { list()!!.getChildAt(it) }
        assertTrue("not two episodes a row", rows[0].top == rows[1].top && rows[1].left >= rows[0].right && rows[2].top >= rows[0].bottom)
    }

    @Test
    fun personBioWithTheTitlesSheIsIn() = withSignedInUser {
        // a cast rail's person picked on the Home tab
        val fragment = open(NodeItem("person1", null, null, "Ana Lima", NodeItemType.PERSON))
        val rails = { (fragment.binding?.recyclerView?.adapter as? pt.nos.libraries.commons_catalog.adapter.RailAdapter)?.items.orEmpty() }
        waitFor { rails().isNotEmpty() && rails().all { it.subNodeItems.orEmpty().isNotEmpty() } }
        // the rails hold the titles her bio names, each rail its cards: a folder (a subscribed film, a series) its contents, read
        // at its own link, then the titles she is in
        assertEquals(listOf(listOf("Rota do Sul"), listOf("Marés", "Marés"), listOf("O Farol", "Rota do Sul")), rails().map { rail -> rail.subNodeItems.orEmpty().map { it.title } })
    }

    private fun all(m: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** Waits for the player the detail opened, returns what it was asked to play, stops it and goes back. */
    private fun played(activity: androidx.fragment.app.FragmentActivity): pt.nos.player.ui.PlayerFragmentArgs? {
        val player = { all(activity.supportFragmentManager).filterIsInstance<pt.nos.player.ui.PlayerFragment>().firstOrNull() }
        waitFor { player() != null }
        val args = player()?.arguments?.let { pt.nos.player.ui.PlayerFragmentArgs.fromBundle(it) }
        pt.nos.player.ui.PlayerVmGraph.built.add { player()?.playerViewModel }
        pt.nos.player.ui.PlayerVmGraph.releaseAll()
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { player() == null }
        return args
    }

    @Test
    fun playTrailerAndRestart() = withSignedInUser { server ->
        // film1, rented: its hero button plays it
        server.setPurchasesAllowed(true)
        val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
        runBlocking(Dispatchers.IO) {
            ActionRepository(ActionRemoteDataSource(c.context(), c.actionService(), c.appDictionaryErrorUseCase(), DataModuleFactory(Session(), c).createApiRequestUseCase()), c.actionDao())
                .submitAction("contents/film1/actions/rent_tvod", listOf(ActionSubmitParameters(name = "PurchasePin", value = "1234", isProvidedByUser = true)).toDto())
        }
        val activity = open(NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), "film1").requireActivity()
        val detail = { all(activity.supportFragmentManager).filterIsInstance<ZalveLixFragment>().firstOrNull { it.isResumed } }
        val hero = { detail()?.binding?.heroActions?.findViewById<TextView>(R.id.main_hero_action_btn1)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        waitFor { hero() != null }
        assertEquals("Ver", hero()!!.text.toString())
        hero()!!.performClick()
        assertEquals("watch", played(activity)?.action?.action)
        // back on the detail, which doesn't open the player again; its trailer button plays the trailer
        waitFor { hero() != null }
        detail()!!.binding!!.watchTrailerView!!.rootWatchTrailerContainer.performClick()
        assertEquals(listOf("watch_trailer", "true"), played(activity)?.let { listOf(it.action?.action, it.isTrailer.toString()) })

        // the programme on air on the first channel: restart plays it from its start
        val channels = DataModuleFactory(Session(), c).createChannelsRepository()
        val live = runBlocking(Dispatchers.IO) { channels.getSingleChannelLiveContent(channels.getChannels().dataOrNull()!!.first()).dataOrNull()!!.content!!.contentId }
        androidx.navigation.Navigation.findNavController(detail()!!.requireView()).navigate(R.id.programme_info_fragment,
            ZalveLixFragmentArgs(nodeItem = NodeItem("content.$live", NodeItemType.CONTENT), menuId = MenuItemType.HOME.value).toBundle())
        val restart = { detail()?.binding?.titleEpisodes?.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Ver do início" } }
        waitFor { restart() != null }
        restart()!!.performClick()
        assertEquals("startover", played(activity)?.action?.action)
    }

    /** Opens a film to rent (film1, which can also be bought), not rented, and taps a hero button: returns the hero buttons' texts, the checkout's title and the checkout it opened (then, after [inCheckout], closed). */
    private fun rentFilm(button: Int = R.id.main_hero_action_btn1, id: String = "film1", title: String = "O Farol",
                          inCheckout: (pt.nos.checkout.ui.checkout.CheckoutFragment) -> Unit = {}): Triple<List<String>, String, pt.nos.checkout.ui.checkout.CheckoutFragmentArgs> {
        val film = open(NodeItem("content.$id", null, null, title, NodeItemType.CONTENT), id)
        val hero = { id: Int -> film.binding?.heroActions?.findViewById<TextView>(id)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        waitFor { hero(button) != null }
        val labels = listOf(R.id.main_hero_action_btn1, R.id.main_hero_action_btn2).mapNotNull { hero(it)?.text?.toString() }
        hero(button)!!.performClick()
        val checkout = { film.childFragmentManager.findFragmentByTag("checkout") as? pt.nos.checkout.ui.checkout.CheckoutFragment }
        waitFor { checkout()?.view != null }
        val title = checkout()!!.requireView().findViewById<TextView>(R.id.checkout_content_action_title)!!.text.toString()
        val args = pt.nos.checkout.ui.checkout.CheckoutFragmentArgs.fromBundle(checkout()!!.requireArguments())
        inCheckout(checkout()!!)
        checkout()!!.dismiss()
        return Triple(labels, title, args)
    }

    /** The bootstrap's aggregation off: the detail prices its hero buttons from the film's offerings. */
    private fun aggregationOff(server: BackendServer) {
        server.setCustomSetting("aggregation_enabled", "false")
        val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
        runBlocking(Dispatchers.IO) { DataModuleFactory(Session(), c).createBootstrapRepository().getBootstrap() }
    }

    @Test
    fun rentGoesThroughTheCheckout() = withSignedInUser {
        // its hero button (the aggregation's main action) rents it through the checkout
        val (labels, title, args) = rentFilm()
        assertEquals(listOf("Alugar 3.99", "Alugar 3.99"), listOf(labels[0], title))
        assertEquals(listOf("rent_tvod", "film1"), listOf(args.action?.action, args.content?.contentId))
    }

    @Test
    fun pricedRentWithoutAggregationGoesThroughTheCheckout() = withSignedInUser { server ->
        // the hero button is priced from the film's rental offering, which the checkout gets
        aggregationOff(server)
        val (labels, title, args) = rentFilm()
        assertEquals(listOf("Alugar €3,99", "Alugar 48 horas por €3,99"), listOf(labels[0], title))
        assertEquals(listOf("rent_tvod", "film1", "off_film1"), listOf(args.action?.action, args.content?.contentId, args.offering?.offeringId))
    }

    @Test
    fun pricedBuyBesideRentGoesThroughTheCheckout() = withSignedInUser { server ->
        // film1 is also sold to own: two priced buttons, and buy opens the checkout on its own action and offering
        aggregationOff(server)
        val (labels, _, args) = rentFilm(R.id.main_hero_action_btn2)
        assertEquals(listOf("Alugar €3,99", "Comprar €9,99"), labels)
        assertEquals(listOf("purchase_tvod", "off_film1_own"), listOf(args.action?.action, args.offering?.offeringId))
    }

    @Test
    fun singleRentalOfferIsTheOnlyPricedButton() = withSignedInUser { server ->
        // film4 has one offering, a rental: one priced button; its checkout asks the purchase PIN and the stand-in answers unpaid
        aggregationOff(server)
        val (labels, title, args) = rentFilm(id = "film4", title = "Ponte Velha") { checkout ->
            start.DeviceNetwork.wifi(checkout.requireActivity(), true)
            checkout.requireView().findViewById<TextView>(R.id.tiet_pin_code)!!.text = "1234"
            checkout.requireView().findViewById<View>(R.id.checkout_btn_confirmation)!!.performClick()
            waitFor { checkout.requireView().findViewById<View>(R.id.checkout_feedback_banner)!!.visibility == View.VISIBLE }
            assertEquals("Não foi possível concluir a compra.", checkout.requireView().findViewById<TextView>(R.id.tv_feedback_banner_status)!!.text.toString())
        }
        assertEquals(listOf("Alugar €2,99", "Alugar 48 horas por €2,99"), labels + title)
        assertEquals(listOf("rent_tvod", "film4", "off_film4"), listOf(args.action?.action, args.content?.contentId, args.offering?.offeringId))
    }

    @Test
    fun subscribeAndRecord() = withSignedInUser { server ->
        // film3 is in a package the household lacks (it ended its premium subscription): its hero button subscribes, through the checkout
        server.removePackage("premium")
        val film = open(NodeItem("content.film3", null, null, "Vento Norte", NodeItemType.CONTENT), "film3")
        val hero = { film.binding?.heroActions?.findViewById<TextView>(R.id.main_hero_action_btn1)?.takeIf { it.isShown && it.text.isNotEmpty() } }
        waitFor { hero() != null }
        assertEquals("Subscrever", hero()!!.text.toString())
        hero()!!.performClick()
        val checkout = { film.childFragmentManager.findFragmentByTag("checkout") as? pt.nos.checkout.ui.checkout.CheckoutFragment }
        waitFor { checkout()?.view != null }
        assertEquals("subscribe_svod", pt.nos.checkout.ui.checkout.CheckoutFragmentArgs.fromBundle(checkout()!!.requireArguments()).action?.action)
        checkout()!!.dismiss()

        // the first channel's next programme: its "record" shortcut books the recording
        val c = (RuntimeEnvironment.getApplication() as MainApplication).appComponent!!
        val channels = DataModuleFactory(Session(), c).createChannelsRepository()
        val next = runBlocking(Dispatchers.IO) {
            val channel = channels.getChannels().dataOrNull()!!.first()
            val end = channels.getSingleChannelLiveContent(channel).dataOrNull()!!.content!!.utcDateTimeEnd!!
            channel.serviceId + "_" + java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.parse(end.toString()))
        }
        androidx.navigation.Navigation.findNavController(film.requireView()).navigate(R.id.programme_info_fragment,
            ZalveLixFragmentArgs(nodeItem = NodeItem("content.$next", NodeItemType.CONTENT), menuId = MenuItemType.HOME.value).toBundle())
        val programme = { all(film.requireActivity().supportFragmentManager).filterIsInstance<ZalveLixFragment>().firstOrNull { it.isResumed } }
        val record = { programme()?.binding?.titleEpisodes?.let { row -> (0 until row.childCount).map { row.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.shortcut_name)?.text == "Gravar" } }
        waitFor { record() != null }
        record()!!.performClick()
        var actions: List<String?> = emptyList()
        for (i in 0 until 100) {
            actions = runBlocking(Dispatchers.IO) { programme()!!.viewModel.contentRepository.getContentDetail(next) }
                .let { (it as RepoResult.Success).data.actions.orEmpty().map { a -> a.action } }
            if ("delete_single_recording" in actions) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("delete_single_recording"), actions)
    }

    @Test
    fun theActionDrawerComesBackWithItsActionWhenTheActivityIsRecreated() = withSignedInUser {
        val controller = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup()
        val keep = Action(action = "keep_single", name = "Gravar", subActions = listOf(Action(action = "keep_single", name = "Gravar este programa")))
        ActionDrawerBottomSheetFragment(null, keep, null, NodeItem("content.film1", null, null, "O Farol", NodeItemType.CONTENT), MenuItemType.HOME)
            .show(controller.get().supportFragmentManager, "action_drawer")
        shadowOf(Looper.getMainLooper()).idle()
        // a restored activity: the fragment manager rebuilds the drawer
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = controller.get().supportFragmentManager.findFragmentByTag("action_drawer") as ActionDrawerBottomSheetFragment
        assertEquals("Gravar", drawer.binding!!.actionDrawerBottomSheet.actionName!!.text.toString())
    }
}
