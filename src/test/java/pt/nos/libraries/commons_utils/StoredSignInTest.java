/*
 * Checks that a stored sign-in carries over into a new process. Each test first reaches profile
 * selection, once by email and once by SMS code. It then resets the process-wide state with
 * start.NewProcess.reset, runs the application's onCreate again and builds a new MainActivity. The
 * new activity must open on profile selection without signing in again. Both tests use the await
 * helper from SettingsJobsTest and stop the server in finally.
 */
package pt.nos.libraries.commons_utils;

import static org.junit.Assert.assertFalse;
import static pt.nos.settings.SettingsJobsTest.await;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.MainApplication;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StartTest;
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader;
import pt.nos.welcome.elements.SmsConfirmationView;

/** The sign-in the app keeps in its crypto manager's preferences ("NOSAuthState") is read back by a new process: it opens on profile selection. */
@RunWith(StartTest.Runner.class)
public class StoredSignInTest {

    @Test
    public void signInSurvivesANewProcess() throws Exception {
        BackendServer server = new BackendServer();
        try {
            // finish() closes the signed-in activity before the process is reset.
            start.EmailSignIn.toProfiles(server).finish();
            MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
            // Mode 0 is MODE_PRIVATE. A non-empty file shows the sign-in was written to disk
            // before the reset.
            assertFalse(app.getSharedPreferences("NOSAuthState", 0).getAll().isEmpty());
            // a new process: a new app component, sign-in library and activity, the same files
            start.NewProcess.reset();
            // Runs onCreate again on the same application object, so the app component is rebuilt
            // from the files left on disk.
            app.onCreate();
            FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The network is reported only after the activity is set up, the same way as in the
            // first start.
            start.DeviceNetwork.wifi(activity, true);
            await(() -> "SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
        } finally {
            server.stop();
        }
    }

    /** A sign-in by SMS code (passwordless: no AuthN tokens, only the AuthZ ones) is read back by a new process too. */
    @Test
    public void smsSignInSurvivesANewProcess() throws Exception {
        BackendServer server = new BackendServer();
        try {
            start.LoggedOut.start(server);
            FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            start.DeviceNetwork.wifi(activity, true);
            // Waits for the email button to be shown, as a sign that the welcome screen's start
            // check has finished.
            await(() -> activity.findViewById(R.id.btnLoginEmail) != null && activity.findViewById(R.id.btnLoginEmail).isShown());
            ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().performClick();
            await(() -> "MiveMexFragment".equals(start.EmailSignIn.destination(activity)));
            ((TextView) activity.findViewById(R.id.mobile_number_text)).setText("+351 910000001");
            activity.findViewById(R.id.btnMiveMex).performClick();
            await(() -> "SmsConfirmationFragment".equals(start.EmailSignIn.destination(activity)));
            ((SmsConfirmationView) activity.findViewById(R.id.nos_sms_confirmation_view)).setEnteredCode(server.lastCodeSentTo("910000001"));
            activity.findViewById(R.id.btnConfirm).performClick();
            await(() -> "SelectProfileFragment".equals(start.EmailSignIn.destination(activity)));
            start.NewProcess.reset();
            // The test repeats the new-process steps, this time for a session that has only AuthZ
            // tokens.
            RuntimeEnvironment.getApplication().onCreate();
            FragmentActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
            start.DeviceNetwork.wifi(again, true);
            await(() -> "SelectProfileFragment".equals(start.EmailSignIn.destination(again)));
        } finally {
            server.stop();
        }
    }
}
