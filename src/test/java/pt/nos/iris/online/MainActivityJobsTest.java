/*
 * Robolectric tests that build MainActivity with ActivityController against a local BackendServer,
 * each test starting its own server and stopping it in finally. Most tests begin signed out
 * through start(), build the activity, then pump the main looper with idle(rounds) so that work
 * finished on other threads can post its results back. The assertions read state straight from the
 * app: analytics events from FirebaseAnalytics.getLoggedEvents, navigation destinations, the
 * menu's inner graph through menuTab, fragments at any depth through find, and view-model values.
 * Two tests overwrite the static Build.VERSION.SDK_INT by reflection and put it back in finally,
 * because later tests in the same JVM read it too.
 */
package pt.nos.iris.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import backend.BackendServer;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.core.SerializedBundle;
import pt.nos.channels.ui.channels.ChannelsFragment;
import pt.nos.menu.MenuFragment;


/**
 * MainActivity's own jobs: the app's lifecycle transitions and cleaned saved state reach analytics; a link is parked
 * until signed in; a watch-together link shows the loading overlay while its room is checked; leaving while a channel
 * plays full screen (a tablet) enters picture-in-picture; Android 10's serialized saved state;
 * the keyboard's share of the window is published for the screens that make room for it.
 */
@RunWith(StartTest.Runner.class)
public class MainActivityJobsTest {

    @Test
    public void lifecycleTransitionsAndCleanedStateAreLogged() throws Exception {
        // The server is signed out before the activity is built, so setup opens on the logged-out
        // flow.
        BackendServer server = start();
        try {
            // the manifest's androidx.startup provider, which a device creates before the app runs (Robolectric doesn't)
            Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create("pt.nos.iris.online.androidx-startup");
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle(10);
            // Events logged by setup, and by earlier tests in this JVM, are counted here so that
            // only the events from the lifecycle steps below are checked.
            int before = events().size();
            controller.pause().stop();
            // ProcessLifecycleOwner reports the app's pause and stop only after a short delay, so
            // the looper clock moves a full second forward before the Background transition is
            // dispatched.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            controller.restart().start().resume();
            idle(5);
            // Saving state runs the activity's save path, which logs the two "was cleaned"
            // technical messages checked at the end.
            controller.saveInstanceState(new Bundle());
            controller.pause().stop().destroy();
            idle(5);
            List<String> seen = new ArrayList<>();
            // Technical events contribute their message, and other events contribute
            // PREVIOUS>CURRENT only for background, foreground or shut-down steps. For example,
            // "Background" then "Foreground" gives "Background>Foreground". A missing key reads as
            // null, so "null>null" is dropped.
            for (FirebaseAnalytics.LoggedEvent e : events().subList(before, events().size())) {
                String step = e.params.getString("PREVIOUS_CONTEXT") + ">" + e.params.getString("CURRENT_CONTEXT");
                if (e.name.equals("technical_event")) seen.add(e.params.getString("TECHNICAL_MESSAGE"));
                else if (step.matches(".*(Background|Foreground|Shut Down).*")) seen.add(step);
            }
            // The activity's current screen name builds the expected steps, so the test does not
            // depend on which screen the logged-out flow shows.
            String current = ((MainActivity) controller.get()).getCurrentContext().getContextScreen();
            // (activities other tests left running in this JVM hear the same process transitions)
            assertTrue(seen.toString(), seen.contains(current + ">Background"));
            // indexOfSubList passes only if the two steps are adjacent and in this order: back to
            // foreground, then onto the current screen.
            assertTrue(seen.toString(), Collections.indexOfSubList(seen, List.of("Background>Foreground", "Foreground>" + current)) >= 0);
            // The last three entries must be both cleaned keys and then the shut-down step, so
            // cleaning is logged before destroy's transition.
            assertEquals(List.of("key = androidx.lifecycle.BundlableSavedStateRegistry.key was cleaned", "key = android:fragments was cleaned",
                    current + ">Shut Down"), seen.subList(seen.size() - 3, seen.size()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void destroyedActivityNoLongerHearsTheAppsTransitions() throws Exception {
        BackendServer server = start();
        try {
            // a destroyed activity (a rotation, a relaunch) that still observed the process would log each later
            // background and foreground transition once more
            androidx.lifecycle.LifecycleRegistry process = (androidx.lifecycle.LifecycleRegistry) androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle();
            // Comparing counts before and after ignores observers added by activities that other
            // tests left running.
            int before = process.getObserverCount();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle(10);
            // Setup must register exactly one process-lifecycle observer.
            assertEquals(before + 1, process.getObserverCount());
            controller.pause().stop().destroy();
            idle(5);
            // Destroy must remove that same observer again.
            assertEquals(before, process.getObserverCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void linkIsParkedWhileLoggedOutAndHandledOnceSignedIn() throws Exception {
        BackendServer server = start();
        try {
            start.DeviceBrowser.install(RuntimeEnvironment.getApplication());
            Uri link = Uri.parse("https://www.nos.pt/guia/x");
            // The link arrives in the launch intent, so the activity sees it at creation rather
            // than through onNewIntent.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, link));
            // a destination whose fragment is not in the build yet is shown as a blank page
            controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    try {
                        return super.instantiate(classLoader, className);
                    } catch (Fragment.InstantiationException e) {
                        // Any class that fails to instantiate becomes a plain Fragment instead of
                        // failing the test.
                        return new Fragment();
                    }
                }
            });
            controller.setup();
            MainActivity activity = controller.get();
            idle(150);
            // While logged out, the link waits as the first element of pendingDeeplinkData, and
            // the deeplink view model stays empty.
            assertEquals(link, activity.pendingDeeplinkData.getFirst());
            assertNull(activity.getDeeplinkViewModel().getDeeplink());

            // The email login button starts the sign-in that start.DeviceBrowser.signIn then
            // completes against the server.
            activity.findViewById(R.id.btnLoginEmail).performClick();
            idle(100);
            start.DeviceBrowser.signIn(server, "910000001");
            idle(200);
            // still parked on profile selection
            assertEquals("SelectProfileFragment", String.valueOf(activity.getNavController().getCurrentDestination().getLabel()));
            assertEquals(pt.nos.libraries.analytics.enums.AnalyticsContexts.PROFILES, activity.getCurrentContext());
            assertEquals(link, activity.pendingDeeplinkData.getFirst());
            // Reaching the menu releases the parked link: pendingDeeplinkData is cleared and the
            // menu switches to the link's tab.
            activity.getNavController().navigate(R.id.menu_fragment);
            idle(100);
            assertNull(activity.pendingDeeplinkData);
            // the menu opens the link's tab
            assertEquals(R.id.navigation_bar_guide, menuTab(activity));

            // a second link while running
            activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.nos.pt/canais/x")));
            idle(100);
            // A link delivered while running moves the menu's inner graph from the guide to the
            // channels tab.
            assertEquals(R.id.navigation_bar_channels, menuTab(activity));
        } finally {
            server.stop();
        }
    }

    /**
     * The qualifiers give a large landscape screen, the tablet case in which a channel plays full
     * screen.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void leavingWhileAChannelPlaysFullScreenEntersPictureInPicture() throws Exception {
        BackendServer server = new BackendServer();
        // This test starts the server already signed in instead of logged out.
        start.SignedIn.INSTANCE.start(server, "p1");
        try {
            // Robolectric's package manager reports picture-in-picture support only once this
            // feature is set.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle(10);
            controller.get().getNavController().navigate(R.id.menu_fragment);
            idle(30);
            MenuFragment menu = find(controller.get().getSupportFragmentManager(), MenuFragment.class);
            // Picking the channels tab creates the ChannelsFragment that find looks up below.
            menu.binding.bottomNavigation.setSelectedItemId(R.id.navigation_bar_channels);
            idle(50);
            // Leaving with nothing playing full screen must not enter picture-in-picture, so the
            // second userLeaving shows the full-screen request is what triggers it.
            controller.userLeaving();
            assertFalse(controller.get().isInPictureInPictureMode());
            // the channels screen is the playback listener: the player's full-screen button asks it to play full screen
            find(controller.get().getSupportFragmentManager(), ChannelsFragment.class).onPlayRequested(true, false, null, null);
            controller.userLeaving();
            assertTrue(controller.get().isInPictureInPictureMode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void watchTogetherLinkShowsTheLoadingOverlayWhileTheRoomIsChecked() throws Exception {
        BackendServer server = new BackendServer();
        try {
            // The activity comes back signed in and on profile selection, and the menu is reached
            // by direct navigation.
            MainActivity activity = (MainActivity) start.EmailSignIn.toProfiles(server);
            activity.getNavController().navigate(R.id.menu_fragment);
            idle(30);
            // while the stand-in holds the menu's room check, the overlay shows over the screen
            java.util.UUID room = java.util.UUID.randomUUID();
            // A random room id matches no room, and the overlay is checked inside the callback,
            // while the room-check request is still unanswered.
            server.holding("api/watchtogether/rooms/" + room, () -> {
                activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("nostv://watchtogether/" + room)));
                // The loop polls at most 250 rounds, about 5 seconds, and stops as soon as the
                // overlay is visible.
                for (int i = 0; i < 250 && activity.mBinding.viewLoading.getVisibility() != android.view.View.VISIBLE; i++) idle(1);
                assertEquals(android.view.View.VISIBLE, activity.mBinding.viewLoading.getVisibility());
                return null;
            });
            // the stand-in knows no such room: the menu lets the link go and the overlay goes with it; the menu
            // tells why in the app dictionary's words (fetched at the start)
            for (int i = 0; i < 250 && activity.getDeeplinkViewModel().getDeeplink() != null; i++) idle(1);
            // Ten more rounds let the overlay hide and the snack bar fill in after the deeplink is
            // cleared.
            idle(10);
            assertNull(activity.getDeeplinkViewModel().getDeeplink());
            assertEquals(android.view.View.INVISIBLE, activity.mBinding.viewLoading.getVisibility());
            // The expected text is the app dictionary's message, not a string resource.
            assertEquals("O conteúdo pedido não existe.", ((android.widget.TextView) activity.findViewById(R.id.snack_bar_text)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void pushedLinkTappedOnSettingsClosesThemAndOpensTheLink() throws Exception {
        BackendServer server = new BackendServer();
        try {
            MainActivity activity = (MainActivity) start.EmailSignIn.toProfiles(server);
            activity.getNavController().navigate(R.id.menu_fragment);
            idle(30);
            // Settings are opened over the menu, so the link has to close them before its tab can
            // show.
            activity.getNavController().navigate(R.id.action_menu_fragment_to_settingsFragment);
            idle(30);
            // a push message with a link becomes a notification; its tap reaches the running activity
            Robolectric.buildService(NOSFirebaseMessagingService.class, new Intent(com.google.firebase.messaging.FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .putExtra("gcm.notification.title", "Guia").putExtra("gcm.notification.body", "Hoje").putExtra("Deeplink", "https://www.nos.pt/guia/x")).create().startCommand(0, 1);
            android.app.NotificationManager notifications = activity.getSystemService(android.app.NotificationManager.class);
            List<android.app.Notification> posted = shadowOf(notifications).getAllNotifications();
            // The newest notification's content intent is unwrapped and handed to onNewIntent, as
            // a tap on it would deliver it.
            activity.onNewIntent(shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent());
            idle(100);
            // The destination is the menu again, so settings were closed, and its guide tab is the
            // one the link names.
            assertEquals("MenuFragment", String.valueOf(activity.getNavController().getCurrentDestination().getLabel()));
            assertEquals(R.id.navigation_bar_guide, menuTab(activity));
        } finally {
            server.stop();
        }
    }

    /**
     * The search is depth-first and checks each fragment before its children, returning the first
     * match or null.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void notificationPermissionIsAskedUntilRefused() throws Exception {
        BackendServer server = start();
        try {
            // The first start asks for POST_NOTIFICATIONS and nothing else.
            MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(20);
            org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(first).getLastRequestedPermission();
            assertEquals(List.of(android.Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
            // the user refuses: the answer is kept, and the next start does not ask again
            first.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
            idle(20);
            // A second activity in the same process must not ask again, so the refusal is kept
            // beyond the first activity.
            MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(20);
            assertNull(shadowOf(second).getLastRequestedPermission());
        } finally {
            server.stop();
        }
    }

    @Test
    public void android10SavedStateSurvivesTheParcelRoundTrip() throws Exception {
        BackendServer server = start();
        // The real value is saved here and restored in finally, even if an assertion fails.
        int sdk = Build.VERSION.SDK_INT;
        // Android 10 (Q) is the version whose saved-state path this test covers.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.Q);
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            idle(10);
            Bundle saved = new Bundle();
            controller.saveInstanceState(saved);
            // On this version, the whole saved state is packed under the single
            // SerializedBundle.TAG key.
            assertEquals(java.util.Set.of(SerializedBundle.TAG), saved.keySet());
            // the system keeps the state parcelled while the app is away
            Parcel parcel = Parcel.obtain();
            // Writing and rewinding to position 0 lets readBundle read back exactly what was
            // written. The class loader lets the bundle unmarshal the app's classes.
            parcel.writeBundle(saved);
            parcel.setDataPosition(0);
            Bundle restored = parcel.readBundle(getClass().getClassLoader());
            parcel.recycle();
            // Restoring from the parcelled copy unpacks the tag in place: it is removed, and the
            // lifecycle registry's key is put back.
            Robolectric.buildActivity(MainActivity.class).setup(restored);
            idle(10);
            assertFalse(restored.containsKey(SerializedBundle.TAG));
            assertTrue(restored.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop();
        }
    }

    @Test
    public void keyboardGapIsPublishedLessTheSystemBars() throws Exception {
        BackendServer server = start();
        // The real SDK_INT is saved and put back in finally, because the field is shared with
        // later tests.
        int sdk = Build.VERSION.SDK_INT;
        // the listener is set up on Android 11 and older
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.R);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(10);
            android.widget.FrameLayout root = activity.mBinding.root;
            android.content.res.Resources res = activity.getResources();
            // The bar heights come from the platform's own dimensions. If the status and
            // navigation bars were 63 and 126 px, the expected gap would be 900 - 189 = 711.
            float bars = res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
                    + res.getDimensionPixelSize(res.getIdentifier("navigation_bar_height", "dimen", "android"));
            // the keyboard covers the lower 900 px of the window: the app's root is laid out that much shorter
            root.layout(0, 0, root.getWidth(), root.getRootView().getHeight() - 900);
            // layout() alone does not notify global layout listeners, so the test dispatches the
            // event by hand to run the activity's inset listener.
            root.getViewTreeObserver().dispatchOnGlobalLayout();
            // Up to half a pixel of difference is allowed, since the published value is a float.
            assertEquals(900 - bars, activity.getMainViewModel().insetHeight.getValue(), 0.5f);
            // no keyboard: nothing beyond the bars
            root.layout(0, 0, root.getWidth(), root.getRootView().getHeight());
            root.getViewTreeObserver().dispatchOnGlobalLayout();
            // At full height the published value must be exactly 0, so the bars alone never count
            // as a keyboard gap.
            assertEquals(0f, activity.getMainViewModel().insetHeight.getValue(), 0f);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            server.stop();
        }
    }

    /**
     * Each test gets a fresh server, started in the logged-out state.
     */
    private static BackendServer start() throws Exception {
        BackendServer server = new BackendServer();
        start.LoggedOut.start(server);
        return server;
    }

    /**
     * The NavHostFragment's primary navigation fragment must be the MenuFragment, or the cast
     * fails. The graph id of the menu's inner nav controller, such as navigation_bar_guide,
     * identifies the tab on show.
     */
    private static int menuTab(MainActivity activity) {
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        pt.nos.menu.MenuFragment menu = (pt.nos.menu.MenuFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return androidx.navigation.Navigation.findNavController(menu.binding.navHostContainer).getGraph().getId();
    }

    /**
     * The returned list keeps events from before the call, so callers save its size and read only
     * what came after.
     */
    private static List<FirebaseAnalytics.LoggedEvent> events() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
    }

    /**
     * Each round runs every due main-looper task and then sleeps 20 ms, so idle(100) waits at
     * least 2 seconds for background threads.
     */
    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
