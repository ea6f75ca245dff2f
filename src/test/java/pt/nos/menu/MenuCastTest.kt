/*
 * Two cast checks on the menu. The first opens the menu over a BackendServer, fetches an episode's
 * and then a film's content detail through a ContentRepository made by DataModuleFactory, and
 * hands each with its AssetId action to playOnCast; it polls uiModel for the CastData and checks
 * its video path, its linear flag and the film's title. The second sets the JVM default locale to
 * one with its own digits and checks that the authorization time keeps ASCII digits.
 */
package pt.nos.menu

import app.guide.adapter.Session
import app.navigation.CastData
import app.wiring.DataModuleFactory
import backend.BackendServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import pt.nos.iris.online.StartTest
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.getPropertyValueByName
import start.OnMenu.Companion.idle

/** Casting from the menu: an episode's or a film's video path is fetched and handed on, with its title, as the cast data the screen casts. */
@RunWith(StartTest.Runner::class)
class MenuCastTest {
    @Test
    fun castingAnEpisodeFetchesItsVideoPath() {
        val server = BackendServer()
        try {
            val app = start.OnMenu.open(server)
            val (activity, menu) = app
            val component = app.component
            // The test fetches the detail itself on IO, so playOnCast gets a loaded content with
            // its actions.
            val content = runBlocking(Dispatchers.IO) {
                DataModuleFactory(Session(), component).run { createContentRepository(createApiRequestUseCase()) }.getContentDetail("series1_s1e1").dataOrNull()!!
            }
            // Takes the first action with an AssetId property; first throws if the detail has
            // none.
            val watch = content.actions!!.first { it.getPropertyValueByName("AssetId") != null }
            menu.menuViewModel.playOnCast(activity, NodeItem("content.series1_s1e1", null, content, content.metadata?.title, NodeItemType.CONTENT), watch, false, false, false)
            // uiModel is set asynchronously: up to 200 idle rounds, stopping as soon as a CastData
            // shows; if none does, the cast below fails.
            for (i in 0 until 200) { if (menu.menuViewModel.uiModel.value is CastData) break; idle(1) }
            val cast = menu.menuViewModel.uiModel.value as CastData
            // The message is the full URI so a failure shows what was cast; the path must name the
            // episode's asset.
            assertTrue(cast.videoPathWithDrm.videoPath.toString(), cast.videoPathWithDrm.videoPath.path!!.contains("asset_series1_s1e1"))
            assertEquals(false, cast.isLinear)
            // a film (no season or episode) is cast under its title
            val film = runBlocking(Dispatchers.IO) {
                DataModuleFactory(Session(), component).run { createContentRepository(createApiRequestUseCase()) }.getContentDetail("film2").dataOrNull()!!
            }
            menu.menuViewModel.playOnCast(activity, NodeItem("content.film2", null, film, film.metadata?.title, NodeItemType.CONTENT),
                film.actions!!.first { it.getPropertyValueByName("AssetId") != null }, false, false, false)
            // Waits on the title because uiModel still holds the episode's CastData, so waiting
            // for any CastData would stop at once.
            for (i in 0 until 200) { if ((menu.menuViewModel.uiModel.value as? CastData)?.title == "Rota do Sul") break; idle(1) }
            assertEquals("Rota do Sul", (menu.menuViewModel.uiModel.value as CastData).title)
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            server.stop()
        }
    }

    @Test
    fun theCastRequestsAuthorizationTimeIsInAsciiDigitsUnderALocaleWithItsOwnDigits() {
        // Saved so the finally block can restore it.
        val locale = java.util.Locale.getDefault()
        try {
            // a device set to Arabic (Egypt), whose numbers take Arabic-Indic digits
            java.util.Locale.setDefault(java.util.Locale.forLanguageTag("ar-EG"))
            val time = pt.nos.libraries.commons_utils.generateDataAndAuthorizationTime("sa", "profile").second
            // Expected shape: eight digits, a T, six digits, a sign and four digits; the failure
            // message is the time itself.
            assertTrue(time, time.matches(Regex("[0-9]{8}T[0-9]{6}[+-][0-9]{4}")))
        } finally {
            // The default locale is JVM-wide; restoring it keeps later tests in the same run off
            // ar-EG.
            java.util.Locale.setDefault(locale)
        }
    }
}
