/*
 * Drives MainActivity under Robolectric against a BackendServer on which start.LoggedOut.start has
 * been called, opening the menu through openMenu and pumping the main looper with idle. One test
 * finds MenuFragment as the nav host's primary fragment and checks the tab count, their titles,
 * Home's first destination and a switch to the guide graph; the other checks that back at Home's
 * root finishes the activity. Each test stops the server in finally.
 */
package pt.nos.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StartTest;

/** The menu screen: bottom navigation with its tab graphs, the Home tab opening on its catalog page. */
@RunWith(StartTest.Runner.class)
public class MenuFragmentTest {

    @Test
    public void bottomNavigationSwitchesTabGraphs() throws Exception {
        BackendServer server = new BackendServer();
        // Called before the activity is built, so the app starts against a server already
        // prepared.
        start.LoggedOut.start(server);
        try {
            FragmentActivity activity = openMenu();
            NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            // The primary fragment of nav_host_fragment's child manager is the menu destination
            // openMenu navigated to; the cast fails if it is not.
            Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
            MenuFragment menu = (MenuFragment) current;
            assertEquals(4, menu.binding.bottomNavigation.getMenu().size());
            // the tabs take the bootstrap menu's titles in its order: the fourth, the store's graph, is named as the store
            for (int i = 0; i < 100 && !"Guia".contentEquals(menu.binding.bottomNavigation.getMenu().getItem(2).getTitle()); i++) idle(1);
            // Looked up by id, not position, so the check holds whatever order the menu items
            // take.
            assertEquals("Videoclube", String.valueOf(menu.binding.bottomNavigation.getMenu().findItem(R.id.navigation_bar_store).getTitle()));
            // The tab's controller comes from the menu's own container, not from the activity's
            // nav_host_fragment.
            NavController tab = Navigation.findNavController(menu.binding.navHostContainer);
            assertEquals(R.id.home_catalog_fragment, tab.getCurrentDestination().getId());

            menu.binding.bottomNavigation.setSelectedItemId(R.id.navigation_bar_guide);
            idle(30);
            // Looked up again after the switch, so the assertion reads the controller the
            // container holds now.
            tab = Navigation.findNavController(menu.binding.navHostContainer);
            assertEquals(R.id.navigation_bar_guide, tab.getGraph().getId());
        } finally {
            server.stop();
        }
    }

    @Test
    public void backAtHomeRootFinishesTheActivity() throws Exception {
        BackendServer server = new BackendServer();
        start.LoggedOut.start(server);
        try {
            FragmentActivity activity = openMenu();
            // No navigation happens first, so back is pressed at Home's root.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(5);
            assertTrue(activity.isFinishing());
        } finally {
            server.stop();
        }
    }

    /** Starts MainActivity against the backend stand-in and opens the menu screen. */
    private static FragmentActivity openMenu() throws Exception {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        FragmentActivity activity = controller.setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController nav = host.getNavController();
        // Lets start-up work settle before the direct navigate to the menu.
        idle(10);
        nav.navigate(R.id.menu_fragment);
        idle(30);
        return activity;
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            // Robolectric runs posted main-looper tasks only when idled; the sleep gives
            // background work time between rounds, so idle(30) waits at least 600 ms.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
