/*
 * Checks that onboarding shows its first page and that skip goes to the menu. It starts the
 * backend logged out, launches MainActivity and navigates its nav host to the onboarding
 * destination. The test compares the destination label and the pager header, then clicks skip and
 * checks that the destination becomes the menu. Between steps it runs the main looper.
 */
package pt.nos.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;

/** The first-use onboarding, opened from the start: its first page shows, and "skip" leaves it for the menu. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Test
    public void showsFirstPageThenSkipsToMenu() throws Exception {
        BackendServer server = new BackendServer();
        // The backend is put in its logged-out setup before the activity is built.
        start.LoggedOut.start(server);
        try {
            FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
            // Lets the start-up destination settle before navigating to onboarding.
            idle();
            Bundle args = new Bundle();
            args.putBoolean("channelsOnboarding", false);
            nav.navigate(R.id.onboarding_fragment, args);
            idle();
            assertEquals("OnboardingFragment", String.valueOf(nav.getCurrentDestination().getLabel()));
            assertEquals(activity.getString(R.string.onboarding_title_1),
                    ((TextView) activity.findViewById(R.id.view_pager_header)).getText().toString());

            // the menu screen itself is another part's; only the navigation to it is checked here
            activity.findViewById(R.id.relativeWithTxtSkipOnboarding).performClick();
            // Checked straight after the click with no idling, so the navigation must happen
            // within the click itself.
            assertEquals("MenuFragment", String.valueOf(nav.getCurrentDestination().getLabel()));
        } finally {
            // Stops the backend even when an assertion fails.
            server.stop();
        }
    }

    private static void idle() throws InterruptedException {
        // Twenty rounds of idling with a 20 ms sleep each, about 400 ms, give work posted from
        // other threads time to reach the main looper.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
