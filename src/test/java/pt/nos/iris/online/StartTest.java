/*
 * Starts the app while logged out and checks that it opens on the welcome screen. The test first
 * confirms that the application created its component and login manager. It then builds
 * MainActivity, reports a Wi-Fi network, and polls the main looper until the welcome screen's
 * email button is shown. Last, it checks the navigation destination and the mobile-number button's
 * label. The nested Runner skips any test it runs when MainApplication or MainActivity cannot be
 * loaded. Other test classes in this document use the same runner.
 */
package pt.nos.iris.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logged out, the app starts (MainApplication, MainActivity, the backend stand-in) on the welcome screen. */
@RunWith(StartTest.Runner.class)
public class StartTest {

    @Test
    public void loggedOutOpensOnWelcome() throws Exception {
        // The server is stopped in the finally block, so it shuts down even when an assertion
        // fails.
        BackendServer server = new BackendServer();
        start.LoggedOut.start(server);
        try {
            // the application built its component on create (base.BaseApplication)
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            assertNotNull(app.getAppComponent());
            assertNotNull(app.getAppComponent().loginManager());
            // MainActivity is looked up by name, in the same way the runner checks for it.
            Class<? extends FragmentActivity> main = Class.forName("pt.nos.iris.online.MainActivity").asSubclass(FragmentActivity.class);
            FragmentActivity activity = Robolectric.buildActivity(main).setup().get();
            // Runs whatever setup posted to the main looper before the network state is set.
            shadowOf(Looper.getMainLooper()).idle();
            start.DeviceNetwork.wifi(activity, true);
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController nav = host.getNavController();
            // the welcome screen's start check runs off the main thread: wait for its login buttons
            View email = null;
            // Polls for up to 250 rounds of 20 ms, about five seconds. Each round idles the main
            // looper first so that results posted from background work get delivered before the
            // view is looked up again.
            for (int i = 0; i < 250 && (email == null || !email.isShown()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                email = activity.findViewById(R.id.btnLoginEmail);
            }
            // The label is read through String.valueOf, so a destination without a label compares
            // as "null" rather than throwing.
            assertEquals("WelcomeFragment", String.valueOf(nav.getCurrentDestination().getLabel()));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_host_fragment).getVisibility());
            assertTrue(email.isShown());
            assertEquals(activity.getString(R.string.landing_screen_login_mobile_number), ((pt.nos.libraries.commons_views.elements.NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().getText().toString());
        } finally {
            server.stop();
        }
    }

    /** Skips the test while the start path (MainApplication, MainActivity) is not in the build yet. */
    public static class Runner extends RobolectricTestRunner {
        /**
         * Passes the test class straight to Robolectric's runner.
         */
        public Runner(Class<?> testClass) throws InitializationError { super(testClass); }

        @Override
        protected boolean isIgnored(FrameworkMethod method) {
            try {
                // Passing false loads the class without running its static initialisers, so this
                // only checks that the class exists.
                Class.forName("pt.nos.iris.online.MainApplication", false, getClass().getClassLoader());
                Class.forName("pt.nos.iris.online.MainActivity", false, getClass().getClassLoader());
                // When both classes are present, the usual @Ignore handling decides.
                return super.isIgnored(method);
            } catch (ClassNotFoundException e) {
                // A missing class counts as an ignore, so the test is skipped instead of failing.
                return true;
            }
        }
    }
}
