package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import net.openid.appauth.AuthorizationManagementActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

/** A web browser installed on the Robolectric device (it has none), so the app can open its sign-in page. */
public final class DeviceBrowser {
    public static final String PACKAGE = "org.example.browser";

    private DeviceBrowser() {}

    public static void install(Context context) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[] {new Signature(new byte[] {1, 2, 3})};
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName browser = new ComponentName(PACKAGE, PACKAGE + ".Browser");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(browser, filter);
    }

    /**
     * The browser's part of a sign-in: AppAuth's activity, which the app last started, opens the sign-in page here and
     * waits under it; the browser signs in on the stand-in's page with PHONE and the code it sends, and opens the page's
     * redirect ({@link #open}): AppAuth's receiver hands it to that activity, which sends it on to the app's sign-in.
     * Returns the activity the redirect opened.
     */
    public static Activity signIn(BackendServer server, String phone) throws Exception {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent management = app.getNextStartedActivity();
        while (management != null && !management.hasExtra("authIntent")) management = app.getNextStartedActivity();
        ActivityController<AuthorizationManagementActivity> appAuth = Robolectric.buildActivity(AuthorizationManagementActivity.class, management).setup();
        String page = app.getNextStartedActivity().getData().toString() + "&phone_number=" + phone;
        appAuth.pause().stop();
        http(page + "&send=1");
        Activity opened = open(Uri.parse(http(page + "&verification_code=" + server.lastCodeSentTo(phone)).getHeaderField("Location")));
        appAuth.newIntent(app.getNextStartedActivity()).restart().resume();
        // it finishes once it has handed the answer on, and the app's activity is the one showing again
        appAuth.pause().stop().destroy();
        Intent completed = app.getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(completed.getComponent().getClassName()).asSubclass(Activity.class), completed).create();
        return opened;
    }

    /**
     * Opens LINK as a browser does: the device hands its VIEW intent to the one exported activity it resolves to (two of
     * one priority would make it ask the user which); returns that activity, created.
     */
    public static Activity open(Uri link) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(view, 0);
        if (found.isEmpty() || !found.get(0).activityInfo.exported || found.size() > 1 && found.get(1).priority == found.get(0).priority)
            throw new IllegalStateException("no one activity opens " + link + ": " + found);
        view.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        return Robolectric.buildActivity(Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class), view).create().get();
    }

    private static HttpURLConnection http(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c;
    }
}
