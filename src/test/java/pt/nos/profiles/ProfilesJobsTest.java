package pt.nos.profiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static pt.nos.settings.SettingsJobsTest.await;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.nos.iris.online.R;
import pt.nos.libraries.analytics.manager.AnalyticsManager;

/** Profiles against the backend stand-in: create from the profiles screen (or close its dialog and pick), open a PIN-protected profile, sign out; from settings' manage mode edit (name, PIN, avatar) and delete a PIN-protected profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesJobsTest {
    private final BackendServer server = new BackendServer();
    private FragmentActivity activity;

    @After
    public void stop() { server.stop(); }

    @Test
    public void editThenDeleteFromManageProfiles() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        host().getNavController().navigate(R.id.settingsFragment);
        await(() -> activity.findViewById(R.id.edit_profile_box) != null);
        activity.findViewById(R.id.edit_profile_box).performClick();
        await(() -> names().contains("Miúdos"));

        // edit mode: Maria opens in the edit dialog; a new name, a PIN and another avatar are saved
        row("Maria").performClick();
        // the avatar button opens the picker only once the dialog has its avatars (a tap before that does nothing)
        await(() -> "Maria".equals(text(dialog("CreateOrEditProfileFragment"), R.id.profile_name_text)) && avatarsLoaded());
        View edit = dialog("CreateOrEditProfileFragment");
        edit.findViewById(R.id.edit_avatar).performClick();
        await(() -> count(dialog("EditAvatarFragment"), R.id.avatar_list) > 1);
        // on a phone the picker's top bar (back, title, close) stands above its avatars; the navigation view is a tablet's
        assertFalse(dialog("EditAvatarFragment").findViewById(R.id.third_level_navigation_view).isShown());
        View nav = dialog("EditAvatarFragment").findViewById(R.id.top_bar_container), avatars = dialog("EditAvatarFragment").findViewById(R.id.avatar_list);
        int[] navAt = new int[2], avatarsAt = new int[2];
        nav.getLocationInWindow(navAt);
        avatars.getLocationInWindow(avatarsAt);
        assertTrue(nav.getHeight() > 0 && navAt[1] + nav.getHeight() <= avatarsAt[1]);
        ((RecyclerView) dialog("EditAvatarFragment").findViewById(R.id.avatar_list)).getChildAt(1).findViewById(R.id.avatar).performClick();
        await(() -> dialog("EditAvatarFragment") == null);
        ((TextView) edit.findViewById(R.id.profile_name_text)).setText("Maria José");
        ((CompoundButton) edit.findViewById(R.id.switch_pin_code)).setChecked(true);
        ((TextView) edit.findViewById(R.id.pin_code)).setText("1111");
        edit.findViewById(R.id.btn_create_or_edit_new_profile).performClick();
        await(() -> names().contains("Maria José"));
        assertEquals("Maria José|av2|1111", server.profileSummary("p1"));

        // the PIN-protected profile asks its PIN before it opens for editing; delete, then confirm
        row("Miúdos").performClick();
        await(() -> dialog("InsertProfilePinFragment") != null);
        ((TextView) dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin)).setText("4321");
        await(() -> "Miúdos".equals(text(dialog("CreateOrEditProfileFragment"), R.id.profile_name_text)));
        // a phone's edit dialog shows its own buttons, not a tablet's
        assertFalse(dialog("CreateOrEditProfileFragment").findViewById(R.id.button_delete_profile_tablet).isShown() || dialog("CreateOrEditProfileFragment").findViewById(R.id.btn_create_or_edit_new_profile_tablet).isShown());
        dialog("CreateOrEditProfileFragment").findViewById(R.id.button_delete_profile).performClick();
        await(() -> dialog("DeleteProfileDialog") != null);
        dialog("DeleteProfileDialog").findViewById(R.id.button_delete_profile_delete).performClick();
        await(() -> !names().contains("Miúdos") && names().contains("Maria José"));
        assertFalse(server.profileSummary("p2") != null);
    }

    /** Signed in on Maria's profile, renaming another profile from settings' manage mode leaves Maria the current profile. */
    @Test
    public void editingAnotherProfileKeepsTheCurrentOne() throws Exception {
        activity = start.OnMenu.picked(server).getActivity();
        host().getNavController().navigate(R.id.settingsFragment);
        await(() -> activity.findViewById(R.id.edit_profile_box) != null);
        activity.findViewById(R.id.edit_profile_box).performClick();
        await(() -> names().contains("Miúdos"));
        row("Miúdos").performClick();
        await(() -> dialog("InsertProfilePinFragment") != null);
        ((TextView) dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin)).setText("4321");
        await(() -> "Miúdos".equals(text(dialog("CreateOrEditProfileFragment"), R.id.profile_name_text)));
        View edit = dialog("CreateOrEditProfileFragment");
        ((TextView) edit.findViewById(R.id.profile_name_text)).setText("Joana");
        edit.findViewById(R.id.btn_create_or_edit_new_profile).performClick();
        await(() -> names().contains("Joana"));
        pt.nos.iris.online.di.AppComponent component = ((pt.nos.iris.online.MainApplication) activity.getApplication()).getAppComponent();
        pt.nos.libraries.data_repository.localsource.entities.profile.CurrentProfile current =
                java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> component.profileDao().getCurrentProfile()).get();
        assertEquals("p1", current == null ? null : current.getProfileId());
    }

    /** The profiles screen's create button: a named profile is created on the backend and then loaded. */
    @Test
    public void createFromTheProfilesScreen() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        // the first list already has the image server, so its avatars show
        await(() -> ((RecyclerView) activity.findViewById(R.id.profile_list)).getAdapter() != null);
        assertTrue(((pt.nos.libraries.commons_profiles.adapter.ProfileListAdapter) ((RecyclerView) activity.findViewById(R.id.profile_list)).getAdapter()).getMage() != null);
        activity.findViewById(R.id.btn_create_new_profile).performClick();
        await(() -> dialog("CreateOrEditProfileFragment") != null);
        // a phone's dialog closes from its top bar (the navigation view is a tablet's); no name error shows before a save
        assertFalse(dialog("CreateOrEditProfileFragment").findViewById(R.id.profile_name_error_message).isShown());
        assertTrue(dialog("CreateOrEditProfileFragment").findViewById(R.id.btn_close).getWidth() > 0 && !dialog("CreateOrEditProfileFragment").findViewById(R.id.third_level_navigation_view).isShown());
        // the form is laid out in reading order, its name field on screen and the button below it
        View name = dialog("CreateOrEditProfileFragment").findViewById(R.id.profile_name_text), button = dialog("CreateOrEditProfileFragment").findViewById(R.id.btn_create_or_edit_new_profile);
        int[] nameAt = new int[2], buttonAt = new int[2];
        name.getLocationInWindow(nameAt);
        button.getLocationInWindow(buttonAt);
        assertTrue(name.getHeight() > 0 && nameAt[1] + name.getHeight() <= Math.min(buttonAt[1], name.getRootView().getHeight()));
        ((TextView) dialog("CreateOrEditProfileFragment").findViewById(R.id.profile_name_text)).setText("Ana");
        int before = FirebaseAnalytics.getInstance(activity).getLoggedEvents().size();
        dialog("CreateOrEditProfileFragment").findViewById(R.id.btn_create_or_edit_new_profile).performClick();
        // the new profile is created (with the default avatar when none was picked yet), then loaded
        await(() -> server.profileSummary("p3") != null && !"SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
        assertTrue(server.profileSummary("p3").startsWith("Ana|"));
        // the screen reports the new profile to analytics
        java.util.List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertTrue(events.subList(before, events.size()).stream().anyMatch(e -> e.name.equals(AnalyticsManager.EVENT_CREATE_PROFILE)
                && "p3".equals(e.params.getString(AnalyticsManager.PARAM_PROFILE_ID))));
    }

    /** Closing the create dialog leaves the list for picking: Maria then opens her profile, not her edit dialog. */
    @Test
    public void closingCreateKeepsPicking() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        await(() -> names().contains("Maria"));
        activity.findViewById(R.id.btn_create_new_profile).performClick();
        await(() -> dialog("CreateOrEditProfileFragment") != null);
        dialog("CreateOrEditProfileFragment").findViewById(R.id.btn_close).performClick();
        await(() -> dialog("CreateOrEditProfileFragment") == null);
        row("Maria").performClick();
        await(() -> !"SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
    }

    /** Picking a PIN-protected profile asks its PIN: a wrong one keeps the screen, the right one opens the profile. */
    @Test
    public void pinProtectedProfileOpensAfterItsPin() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        await(() -> names().contains("Miúdos"));
        row("Miúdos").performClick();
        await(() -> dialog("InsertProfilePinFragment") != null);
        ((TextView) dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin)).setText("1111");
        pt.nos.settings.SettingsJobsTest.await(() -> false, 50);
        assertEquals("SelectProfileFragment", start.EmailSignIn.destination(activity));
        ((TextView) dialog("InsertProfilePinFragment").findViewById(R.id.insert_pin)).setText("4321");
        await(() -> !"SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
    }

    /** Profile selection shows its profiles in the drawer layout's content (its side drawer closed); back there leaves the app, as the fragment's back reads with no drawer open. */
    @Test
    public void profilesShowAndBackLeavesTheApp() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        await(() -> names().contains("Miúdos"));
        View list = activity.findViewById(R.id.profile_list), drawer = activity.findViewById(R.id.nav_view);
        assertTrue(list.getHeight() > 0 && !((androidx.drawerlayout.widget.DrawerLayout) activity.findViewById(R.id.drawer)).isDrawerVisible(drawer));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The profiles screen's sign-out: after the browser's part, the welcome screen. */
    @Test
    public void signOutFromTheProfilesScreen() throws Exception {
        activity = start.EmailSignIn.toProfiles(server);
        activity.findViewById(R.id.btn_logout).performClick();
        pt.nos.settings.SettingsJobsTest.signOutInBrowser();
        await(() -> "WelcomeFragment".equals(start.EmailSignIn.destination(activity)));
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The view of the shown fragment with this class name (dialogs live on the activity's manager). */
    private View dialog(String name) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name) && f.isAdded() && !f.isRemoving() && f.getView() != null) return f.getView();
        return null;
    }

    private boolean avatarsLoaded() {
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof pt.nos.profiles.ui.create.CreateOrEditProfileFragment && ((pt.nos.profiles.ui.create.CreateOrEditProfileFragment) f).viewModel.avatars != null) return true;
        return false;
    }

    private static String text(View root, int id) {
        return root == null || root.findViewById(id) == null ? null : ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int count(View root, int id) {
        RecyclerView list = root == null ? null : root.findViewById(id);
        return list == null || list.getAdapter() == null ? 0 : list.getChildCount();
    }

    /** The names the profile list shows, each row scrolled into view in turn. */
    private String names() {
        StringBuilder b = new StringBuilder();
        for (View v : rows()) b.append(text(v, R.id.profile_name)).append('|');
        return b.toString();
    }

    private View row(String name) {
        for (View v : rows()) if (name.equals(text(v, R.id.profile_name))) return v;
        throw new AssertionError("no profile row " + name + " in " + names());
    }

    private java.util.List<View> rows() {
        java.util.List<View> rows = new java.util.ArrayList<>();
        RecyclerView list = activity.findViewById(R.id.profile_list);
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null) rows.add(holder.itemView);
        }
        return rows;
    }
}
