package pt.nos.libraries.commons_utils;

import static org.junit.Assert.assertFalse;
import static pt.nos.settings.SettingsJobsTest.await;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.MainApplication;
import pt.nos.iris.online.StartTest;

/** The sign-in the app keeps in its crypto manager's preferences ("NOSAuthState") is read back by a new process: it opens on profile selection. */
@RunWith(StartTest.Runner.class)
public class StoredSignInTest {

    @Test
    public void signInSurvivesANewProcess() throws Exception {
        BackendServer server = new BackendServer();
        try {
            start.EmailSignIn.toProfiles(server).finish();
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            assertFalse(app.getSharedPreferences("NOSAuthState", 0).getAll().isEmpty());
            // a new process: a new app component, sign-in library and activity, the same files
            start.NewProcess.reset();
            app.onCreate();
            FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            start.DeviceNetwork.wifi(activity, true);
            await(() -> "SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
        } finally {
            server.stop();
        }
    }
}
