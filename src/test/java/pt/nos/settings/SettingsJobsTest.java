/*
 * Robolectric tests that sign in with start.EmailSignIn, navigate to the settings destination and
 * work its views: renaming a box, switching to a PIN-protected profile, opening the password link
 * and the terms page, and signing out. Each wait goes through await, which idles the main looper
 * and sleeps in turns, so work on other threads can finish and post its results back. The instance
 * helpers read the activity field, so each test sets it first. signOutInBrowser and await are
 * public static and are also called from the welcome tests; signOutInBrowser takes intents off the
 * application's shared started-activity queue.
 */
package pt.nos.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;
import start.DeviceBrowser;
import start.DeviceNetwork;

/** The settings screen signed in against the backend stand-in: profile carousel, household boxes, sign-out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, and stop closes
     * it afterwards.
     */
    private final BackendServer server = new BackendServer();
    private FragmentActivity activity;

    @After
    public void stop() { server.stop(); }

    @Test
    public void profilesAndBoxesThenSignOut() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);

        // the settings destination, as MenuFragment.openSettings opens it
        host().getNavController().navigate(R.id.settingsFragment);
        // Both adapters must report items; count returns 0 until each list and its adapter exist,
        // so this can poll before the fragment is laid out.
        await(() -> count(R.id.settings_profile_list) > 0 && count(R.id.household_devices_list) > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.household_devices_info_container).getVisibility());

        // box rename: the row opens the name dialog; confirming renames the box ("Sala") on the backend and reloads the list from it
        RecyclerView boxes = activity.findViewById(R.id.household_devices_list);
        // Needs the list to have laid out at least one row; getChildAt(0) returns null otherwise.
        boxes.getChildAt(0).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("EditBoxNameDialogFragment") != null);
        android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("EditBoxNameDialogFragment")).requireDialog();
        ((TextView) dialog.findViewById(R.id.input_box_name)).setText("Sala grande");
        dialog.findViewById(R.id.btn_confirmation).performClick();
        // The title is read from the first row again, so it passes only once the list has rebound
        // with the new name.
        await(() -> "Sala grande".equals(((TextView) boxes.getChildAt(0).findViewById(R.id.setting_title)).getText().toString()));

        activity.findViewById(R.id.logout).performClick();
        signOutInBrowser();
        await(() -> "WelcomeFragment".equals(destination()));
    }

    /** A PIN-protected profile chosen in the settings carousel asks its PIN; the right PIN loads that profile. The rows' titles are laid out on one line; the PIN dialog's views stand one below the other. */
    @Test
    public void pinProtectedProfileSwitch() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        host().getNavController().navigate(R.id.settingsFragment);
        await(() -> count(R.id.settings_profile_list) > 1);
        // The title is read from the edit-profile box, not from a carousel row.
        TextView title = ((pt.nos.settings.elements.SettingsBox) activity.findViewById(R.id.edit_profile_box)).getSettingTitle();
        assertTrue(title.getWidth() > 0 && title.getLineCount() == 1);
        RecyclerView profiles = activity.findViewById(R.id.settings_profile_list);
        View kids = null;
        // Only laid-out children are searched, and the last matching row wins; if the profile's
        // row is not among them, kids stays null and the click throws.
        for (int i = 0; i < profiles.getChildCount(); i++) if (String.valueOf(text(profiles.getChildAt(i))).contains("Miúdos")) kids = profiles.getChildAt(i);
        kids.performClick();
        await(() -> dialog("InsertProfilePinFragment") != null);
        // a phone's dialog has one title bar, its top bar (the navigation view is a tablet's)
        assertTrue(dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin_top_bar).isShown() && !dialog("InsertProfilePinFragment").findViewById(R.id.third_level_navigation_view).isShown());
        // above holds the bottom edge, in window coordinates, of the view checked before; for
        // example, an avatar at y=100 with height 80 leaves 180, so the name text must start at
        // 180 or lower.
        int above = 0;
        for (int id : new int[] {R.id.avatar, R.id.profile_name_text, R.id.insert_pin, R.id.pin_error_message, R.id.reset_pin, R.id.btn_create_new_profile}) {
            View v = dialog("InsertProfilePinFragment").findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            // The message names the failing view by its resource entry name.
            assertTrue(v.getResources().getResourceEntryName(id) + " over the view above it", v.getHeight() > 0 && at[1] >= above);
            above = at[1] + v.getHeight();
        }
        ((TextView) dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin)).setText("4321");
        // Polls the stored user info until its profile id becomes "p2".
        await(() -> "p2".equals(activeProfile()));
    }

    /** The account links open the bootstrap's addresses in a Custom Tab; terms open their page; the version shows. */
    @Test
    public void linksTermsAndVersion() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        host().getNavController().navigate(R.id.settingsFragment);
        await(() -> shown(R.id.change_password_box));
        assertTrue(((TextView) activity.findViewById(R.id.version_info)).getText().toString().endsWith("10.9.6 (5)"));
        // Drains every intent already started, so the next one read below comes from this click.
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) { }
        activity.findViewById(R.id.change_password_box).performClick();
        // The condition is never true, so this always runs the full 20 rounds of idling and
        // sleeping and then idles once more, with no assertion.
        await(() -> false, 20);
        Intent tab = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(server.baseUrl() + "account/password", tab.getDataString());
        // The Custom Tabs intent builder always puts this extra, so its presence shows the link
        // opened as a Custom Tab and not as a plain view intent.
        assertTrue(tab.hasExtra(androidx.browser.customtabs.CustomTabsIntent.EXTRA_SESSION));

        activity.findViewById(R.id.terms_and_conditions_box).performClick();
        await(() -> "TermsOrLicenseFragment".equals(destination()));
        assertEquals(activity.getString(R.string.terms_and_conditions), ((TextView) activity.findViewById(R.id.terms_or_license_title)).getText().toString());
        // the text shows below the title, within the screen
        View text = activity.findViewById(R.id.terms_or_license_text);
        // The text must have a height and end within its parent's height.
        assertTrue(text.getHeight() > 0 && text.getBottom() <= ((View) text.getParent()).getHeight());
    }

    private String activeProfile() {
        String[] id = new String[1];
        // The one-element array lets the lambda store a result, since it can only capture
        // effectively final locals; join makes the read finish, and its value visible, before
        // returning.
        Thread t = new Thread(() -> id[0] = ((pt.nos.iris.online.MainApplication) activity.getApplication()).getAppComponent().authDataDao().getUserInfo(0).getUserProfileId());
        t.start();
        try { t.join(); } catch (InterruptedException e) { throw new IllegalStateException(e); }
        return id[0];
    }

    private android.app.Dialog dialog(String name) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name) && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) return ((androidx.fragment.app.DialogFragment) f).getDialog();
        return null;
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder b = new StringBuilder();
        // Joins the texts of nested TextViews depth-first; for example, a row holding "A" and then
        // "B" gives "AB", and any other leaf view adds nothing.
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The browser's part of a sign-out: once the app has launched the sign-out page (earlier intents passed over), opens it, then its redirect as a link. */
    public static void signOutInBrowser() throws Exception {
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        // Each poll drops queued intents whose package is not the browser's and stops at the first
        // one that is; await fails the test if none arrives.
        await(() -> { while (app.peekNextStartedActivity() != null && !DeviceBrowser.PACKAGE.equals(app.peekNextStartedActivity().getPackage())) app.getNextStartedActivity(); return app.peekNextStartedActivity() != null; });
        Intent page = app.getNextStartedActivity();
        HttpURLConnection http = (HttpURLConnection) new URL(page.getData().toString()).openConnection();
        // Redirects are not followed, so the response's Location header can be read and handed to
        // the browser as a link.
        http.setInstanceFollowRedirects(false);
        Uri back = Uri.parse(http.getHeaderField("Location"));
        DeviceBrowser.open(back);
    }

    private int count(int listId) {
        RecyclerView list = activity.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private boolean shown(int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private String destination() {
        return destination(activity);
    }

    static String destination(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // String.valueOf turns a missing label into "null" and not an exception.
        return String.valueOf(host.getNavController().getCurrentDestination().getLabel());
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of a 20 ms sleep, about six seconds plus idling, then fails with "timed
        // out".
        await(condition, 300);
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void await(BooleanSupplier condition, int rounds) throws InterruptedException {
        // The condition is checked before each round, so a condition that is already true skips
        // the loop.
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs once more even on success, so work the condition's change posted to the main looper
        // has run before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
