package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;

import backend.BackendServer;

import java.net.HttpURLConnection;
import java.net.URL;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
     * The browser's part of a sign-in: takes the page the app last opened (through AppAuth), signs in there on the
     * stand-in with PHONE and the code it sends, and hands the page's redirect back to the app as AppAuth does.
     */
    public static void signIn(BackendServer server, String phone) throws Exception {
        Intent management = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (management != null && !management.hasExtra("authIntent")) management = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent browser = management.getParcelableExtra("authIntent");
        String page = browser.getData().toString() + "&phone_number=" + phone;
        http(page + "&send=1");
        Uri redirect = Uri.parse(http(page + "&verification_code=" + server.lastCodeSentTo(phone)).getHeaderField("Location"));
        AuthorizationRequest request = AuthorizationRequest.jsonDeserialize(management.getStringExtra("authRequest"));
        Intent answer = new AuthorizationResponse.Builder(request).fromUri(redirect).build().toIntent();
        Intent completed = shadowOf((PendingIntent) management.getParcelableExtra("completeIntent")).getSavedIntent();
        completed.putExtras(answer);
        Robolectric.buildActivity(Class.forName(completed.getComponent().getClassName()).asSubclass(Activity.class), completed).create();
    }

    private static HttpURLConnection http(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        c.getResponseCode();
        return c;
    }
}
