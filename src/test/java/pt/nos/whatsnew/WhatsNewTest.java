package pt.nos.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pt.nos.settings.SettingsJobsTest.await;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pt.nos.iris.online.R;
import pt.nos.libraries.data_repository.enums.WhatsNewType;

/** What's New: the stand-in's release-note slides show; skip leaves for the menu and marks them read on the backend. */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewTest {
    private final BackendServer server = new BackendServer();

    @After
    public void stop() { server.stop(); }

    @Test
    public void slidesThenSkipMarksRead() throws Exception {
        FragmentActivity activity = start.EmailSignIn.toProfiles(server);
        // as LoadProfileFragment opens it when the profile's onboarding is done and the release notes are unread
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController()
                .navigate(R.id.whatsnew_fragment, new WhatsNewFragmentArgs(WhatsNewType.WhatsNew.INSTANCE).toBundle());
        await(() -> slides(activity) > 0);
        assertEquals(2, slides(activity));

        activity.findViewById(R.id.relativelayout_skip).performClick();
        await(() -> "MenuFragment".equals(start.EmailSignIn.destination(activity)) && server.releaseNotesRead());
        assertTrue(server.releaseNotesRead());
    }

    private static int slides(FragmentActivity activity) {
        ViewPager2 pager = activity.findViewById(R.id.whatsnew_viewpager);
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }
}
