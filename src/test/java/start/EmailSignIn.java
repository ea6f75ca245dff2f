package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;

/** The logged-out start ({@link LoggedOut}), then the e-mail sign-in through the device's browser, up to profile selection. */
public final class EmailSignIn {
    private EmailSignIn() {}

    /** Returns MainActivity on profile selection, signed in with the stand-in's number 910000001. */
    public static FragmentActivity toProfiles(BackendServer server) throws Exception {
        LoggedOut.start(server);
        DeviceBrowser.install(RuntimeEnvironment.getApplication());
        // the manifest's androidx.startup provider, which a device creates before the app runs (Robolectric doesn't)
        Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create("pt.nos.iris.online.androidx-startup");
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DeviceNetwork.wifi(activity, true);
        // the buttons show once the start check (bootstrap, then session) is over; a tap before that only runs the check
        // again and opens no sign-in page, so on a loaded machine the wait has no short bound
        await(() -> shown(activity.findViewById(R.id.btnLoginEmail)), 3000);
        if (!shown(activity.findViewById(R.id.btnLoginEmail))) throw new AssertionError("the welcome screen offers no sign-in");
        activity.findViewById(R.id.btnLoginEmail).performClick();
        // until the app has opened the sign-in page (the started activity that carries the browser's intent)
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> { while (app.peekNextStartedActivity() != null && !app.peekNextStartedActivity().hasExtra("authIntent")) app.getNextStartedActivity(); return app.peekNextStartedActivity() != null; }, 3000);
        if (app.peekNextStartedActivity() == null) throw new AssertionError("the app opened no sign-in page");
        DeviceBrowser.signIn(server, "910000001");
        await(() -> "SelectProfileFragment".equals(destination(activity)), 300);
        if (!"SelectProfileFragment".equals(destination(activity))) throw new AssertionError("not on profile selection: " + destination(activity));
        return activity;
    }

    /** The label of the app's current destination. */
    public static String destination(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return String.valueOf(host.getNavController().getCurrentDestination().getLabel());
    }

    private static boolean shown(View v) {
        return v != null && v.isShown();
    }

    private static void await(BooleanSupplier condition, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
