package start

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pt.nos.iris.online.MainActivity
import pt.nos.iris.online.MainApplication
import pt.nos.iris.online.R
import pt.nos.iris.online.di.AppComponent
import pt.nos.libraries.data_repository.api.dto.profile.ProfileDto
import pt.nos.libraries.data_repository.api.dto.profile.toProfileEntityList
import pt.nos.libraries.data_repository.localsource.entities.profile.toCurrentProfile
import pt.nos.libraries.data_repository.login.model.LoginState
import pt.nos.menu.MenuFragment

/** A menu whose device lost its network ([OnMenu.offline]); [crashes] are the exceptions no one caught meanwhile (what ends the app on a device). */
class Offline(val app: OnMenu, val crashes: List<Throwable>, private val network: NetworkInfo?) {
    /** The device's network is back. */
    fun online() = shadowOf(app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(network)
}

/** MainActivity signed in: [started] with what [SignedIn] stores (profile p1 is the stand-in's Maria) until the start has checked the login and, signed in, shown the profile selection, [open] then on the menu; [picked] through the e-mail sign-in and profile selection, then on the menu. */
class OnMenu private constructor(val activity: MainActivity, val component: AppComponent, private val built: ActivityController<MainActivity>? = null) {
    /** The activity's controller ([started] and [open] only). */
    val controller: ActivityController<MainActivity> get() = built!!
    val host: NavHostFragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /** The menu while it is the app's destination. */
    val menu: MenuFragment? get() = host.childFragmentManager.primaryNavigationFragment as? MenuFragment
    operator fun component1() = activity
    operator fun component2() = menu!!

    /** Ends the activity ([started] and [open] only) as the system ends it, so that none of its views lays out after the test. */
    fun close() {
        controller.pause().stop().destroy()
        idle(1)
    }

    /** Makes [profileId] (as the stand-in lists it to the signed-in user) the current profile, as the profile selection does. */
    private fun current(server: BackendServer, profileId: String) {
        val token = runBlocking(Dispatchers.IO) { component.authDataDao().getAuthInterceptorInfo(0, 0).accessToken }
        val list = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/profiles").header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }
        val profile = Gson().fromJson(list, Array<ProfileDto>::class.java).toList().toProfileEntityList().first { it.profileId == profileId }
        runBlocking(Dispatchers.IO) {
            component.profileDao().updateCurrentProfile(profile.toCurrentProfile())
            component.authDataDao().activeOtherProfileInSameAccount(profileId)
        }
    }

    companion object {
        /** Builds MainActivity signed in and waits until the start has checked the login and, signed in, left the welcome screen for the profile selection (a menu opened earlier is undone by the check's answer). */
        @JvmStatic @JvmOverloads
        fun started(server: BackendServer, profileId: String = "p1"): OnMenu {
            val component = SignedIn.start(server, profileId)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val state = waitFor { component.loginManager().loginState.value.takeIf { it is LoginState.LoggedIn || it is LoginState.LoggedOut || it is LoginState.Error } }
            if (state is LoginState.LoggedIn) waitFor { EmailSignIn.destination(controller.get()).takeIf { it != "WelcomeFragment" } }
            idle(5)
            return OnMenu(controller.get(), component, controller)
        }

        /** [started], then on the menu with [profileId] the current profile, as the profile selection leaves it (the start shows that selection while none is current, and the requests' rating limit is the current profile's). */
        @JvmStatic @JvmOverloads
        fun open(server: BackendServer, profileId: String = "p1"): OnMenu = toMenu(started(server, profileId).also { if (profileId.isNotEmpty()) it.current(server, profileId) })

        /** Signed in through the e-mail sign-in ([EmailSignIn]) and the profile Maria picked on the profile selection, then on the menu. */
        @JvmStatic
        fun picked(server: BackendServer): OnMenu {
            val activity = EmailSignIn.toProfiles(server) as MainActivity
            val maria = waitFor { views(activity.window.decorView).firstOrNull { it is TextView && it.text.toString() == "Maria" && it.isShown } }!!
            generateSequence(maria) { it.parent as? View }.first { it.isClickable }.performClick()
            idle(150)
            return toMenu(OnMenu(activity, (activity.application as MainApplication).appComponent!!))
        }

        /** [picked] on a new stand-in; then the device loses its network, [before] runs, and the menu opened again opens [tab], which loads offline; then [test]. The stand-in stops after. */
        @JvmStatic
        fun offline(tab: Int, before: (OnMenu) -> Unit = {}, test: (Offline) -> Unit) {
            val server = BackendServer()
            val crashes = mutableListOf<Throwable>()
            val handler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
            try {
                val app = picked(server)
                val connectivity = app.activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivity.activeNetworkInfo
                shadowOf(connectivity).setActiveNetworkInfo(null)
                before(app)
                val first = app.menu
                app.activity.navController.navigate(R.id.menu_fragment)
                waitFor { app.menu?.takeIf { it !== first && it.view != null } }!!.binding.bottomNavigation.selectedItemId = tab
                test(Offline(app, crashes, network))
            } finally {
                Thread.setDefaultUncaughtExceptionHandler(handler)
                idle(20)
                server.stop()
            }
        }

        /** Navigates to menu_fragment and waits for the menu's view. */
        private fun toMenu(app: OnMenu): OnMenu {
            app.activity.navController.navigate(R.id.menu_fragment)
            waitFor { app.menu?.view } ?: throw AssertionError("no menu shown, at " + app.activity.navController.currentDestination?.label)
            return app
        }

        private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

        /** Runs the main looper [rounds] times while background work posts back to it. */
        @JvmStatic
        fun idle(rounds: Int) = repeat(rounds) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        /** What [get] gives once it is not null, within [rounds] rounds of the looper; else null. */
        @JvmStatic
        fun <T> waitFor(rounds: Int = 300, get: () -> T?): T? { repeat(rounds) { get()?.let { return it }; idle(1) }; return null }
    }
}
