package pt.nos.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.MainApplication;
import pt.nos.iris.online.R;
import pt.nos.libraries.commons_views.elements.ErrorFullScreenView;
import pt.nos.libraries.commons_views.elements.NosButtonWithLoader;
import pt.nos.libraries.data_repository.login.model.LoginState;
import pt.nos.welcome.elements.SmsConfirmationView;
import start.DeviceNetwork;

/** The welcome screen's jobs from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeJobsTest {
    private final BackendServer server = new BackendServer();
    private FragmentActivity activity;
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @Before
    public void start() throws Exception {
        start.LoggedOut.start(server);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DeviceNetwork.wifi(activity, true);
        await(() -> shown(R.id.btnLoginEmail));
    }

    @After
    public void stop() { System.clearProperty("backend.mobileNetwork"); server.stop(); }

    /** Mobile-network sign-in is refused off the mobile network, so the SMS sign-in opens; its code signs the user in and the device is registered. */
    @Test
    public void smsSignInAfterMobileNetworkRefused() throws Exception {
        enterNumber("+351 910000001");
        await(() -> "SmsConfirmationFragment".equals(destination()));
        ((SmsConfirmationView) activity.findViewById(R.id.nos_sms_confirmation_view)).setEnteredCode(server.lastCodeSentTo("910000001"));
        activity.findViewById(R.id.btnConfirm).performClick();
        await(() -> "SelectProfileFragment".equals(destination()));
        assertTrue(((MainApplication) activity.getApplication()).getAppComponent().loginManager().getLoginState().getValue() instanceof LoginState.LoggedIn);
        assertNotNull(server.lastHeader("devices/signin", "X-Core-DeviceId"));
    }

    /** The e-mail sign-in page the app opens in the browser names the app's own scheme as its redirect; the browser opens the page's answer as a link, which the app's manifest hands to AppAuth's receiver, and the user is signed in. */
    @Test
    public void emailSignInPageRedirectsToTheAppsScheme() throws Exception {
        start.DeviceBrowser.install(activity);
        activity.findViewById(R.id.btnLoginEmail).performClick();
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> { while (app.peekNextStartedActivity() != null && !app.peekNextStartedActivity().hasExtra("authIntent")) app.getNextStartedActivity(); return app.peekNextStartedActivity() != null; });
        android.content.Intent page = app.peekNextStartedActivity().getParcelableExtra("authIntent");
        assertEquals("nostv://oauth2redirect/authorize", page.getData().getQueryParameter("redirect_uri"));
        assertEquals(net.openid.appauth.RedirectUriReceiverActivity.class, start.DeviceBrowser.signIn(server, "910000001").getClass());
        await(() -> "SelectProfileFragment".equals(destination()));
    }

    /** After an SMS sign-in, sign-out's logout page names that sign-in's id token (the e-mail path names its own). */
    @Test
    public void smsSignOutNamesTheSignInsIdToken() throws Exception {
        start.DeviceBrowser.install(activity);
        enterNumber("+351 910000001");
        await(() -> "SmsConfirmationFragment".equals(destination()));
        ((SmsConfirmationView) activity.findViewById(R.id.nos_sms_confirmation_view)).setEnteredCode(server.lastCodeSentTo("910000001"));
        activity.findViewById(R.id.btnConfirm).performClick();
        await(() -> "SelectProfileFragment".equals(destination()));
        activity.findViewById(R.id.btn_logout).performClick();
        org.robolectric.shadows.ShadowApplication app = shadowOf(org.robolectric.RuntimeEnvironment.getApplication());
        await(() -> { while (app.peekNextStartedActivity() != null && !start.DeviceBrowser.PACKAGE.equals(app.peekNextStartedActivity().getPackage())) app.getNextStartedActivity(); return app.peekNextStartedActivity() != null; });
        String hint = app.peekNextStartedActivity().getData().getQueryParameter("id_token_hint");
        assertEquals("910000001", new com.auth0.android.jwt.JWT(hint).getClaim("phone_number").asString());
        pt.nos.settings.SettingsJobsTest.signOutInBrowser();
        await(() -> "WelcomeFragment".equals(destination()));
    }

    /** An unknown number, then a wrong code: each screen shows the app dictionary's text (read off the main thread), the SMS screen in reading order and in the app's language. */
    @Test
    public void smsSignInErrorsShowTheDictionaryText() throws Exception {
        enterNumber("+351 919999999");
        await(() -> errorShown() != null);
        assertEquals("Os dados indicados não são válidos.", errorShown());
        ((TextView) activity.findViewById(R.id.mobile_number_text)).setText("+351 910000001");
        activity.findViewById(R.id.btnMiveMex).performClick();
        await(() -> "SmsConfirmationFragment".equals(destination()));
        ((SmsConfirmationView) activity.findViewById(R.id.nos_sms_confirmation_view)).setEnteredCode("000000");
        activity.findViewById(R.id.btnConfirm).performClick();
        await(() -> errorShown() != null);
        assertEquals("Os dados indicados não são válidos.", errorShown());
        assertEquals("Entrar com o número de telemóvel", ((TextView) activity.findViewById(R.id.passwordless_login_title)).getText().toString());
        // The SMS screen reads in order: title, the code field showing the whole code, the error under it, then confirm.
        SmsConfirmationView field = activity.findViewById(R.id.nos_sms_confirmation_view);
        android.widget.EditText code = field.getEditText();
        assertTrue(activity.findViewById(R.id.passwordless_login_title).getBottom() <= field.getTop());
        assertTrue(code.getWidth() - code.getTotalPaddingLeft() - code.getTotalPaddingRight() >= code.getPaint().measureText("000000"));
        assertTrue(field.getBottom() <= activity.findViewById(R.id.number_error_message).getTop()
                && activity.findViewById(R.id.number_error_message).getBottom() <= activity.findViewById(R.id.btnConfirm).getTop());
    }

    /** A character deleted inside the code prefix is only deleted: no other digit is moved to the end of the number. */
    @Test
    public void deleteInsideTheCodePrefixKeepsTheDigitsInOrder() throws Exception {
        ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().performClick();
        await(() -> "MiveMexFragment".equals(destination()));
        android.widget.EditText field = activity.findViewById(R.id.mobile_number_text);
        field.setText("+351 912");
        field.setSelection(3);
        field.getText().delete(2, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+31 912", field.getText().toString());
    }

    /** The error text the current screen shows, or null. */
    private String errorShown() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View v = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.number_error_message);
        return v.isShown() ? ((TextView) v).getText().toString() : null;
    }

    /** From the welcome screen (mobile-network sign-in refused) to the number screen, where NUMBER asks for a code. */
    private void enterNumber(String number) throws Exception {
        ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().performClick();
        await(() -> "MiveMexFragment".equals(destination()));
        ((TextView) activity.findViewById(R.id.mobile_number_text)).setText(number);
        activity.findViewById(R.id.btnMiveMex).performClick();
    }

    /** On the mobile network the operator names the subscriber, so mobile-network sign-in needs no code. */
    @Test
    public void mobileNetworkSignIn() throws Exception {
        System.setProperty("backend.mobileNetwork", "910000001");
        try {
            android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
            ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().performClick();
            await(() -> "SelectProfileFragment".equals(destination()));
        } finally {
            System.clearProperty("backend.mobileNetwork");
        }
    }

    /** At the household's device limit the device is refused; the error's button opens the devices page, and a device freed there lets this one in on return. */
    @Test
    public void deviceLimitManageDevicesThenRetryOnReturn() throws Exception {
        ErrorFullScreenView error = toDeviceLimit();
        assertEquals("Gerir equipamentos", error.getBtnRetry().getText().toString());
        // the error's button is the screen's one "Gerir equipamentos" (the layout's own, which nothing wires, stays hidden)
        assertFalse(activity.findViewById(R.id.btn_manage_devices).isShown());
        error.getBtnRetry().performClick();
        assertEquals(server.baseUrl() + "account/devices", shadowOf(activity).getNextStartedActivity().getDataString());
        server.removeDevice("tv-0002");
        controller.pause().resume();
        await(() -> "SelectProfileFragment".equals(destination()));
    }

    /** The device-limit screen shows one sign-out link, with its word: the error view's own, which the error state wires; it signs out and goes back to the welcome screen. */
    @Test
    public void deviceLimitSignOut() throws Exception {
        start.DeviceBrowser.install(activity);
        ErrorFullScreenView error = toDeviceLimit();
        java.util.ArrayList<View> links = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(links, "Terminar sessão", View.FIND_VIEWS_WITH_TEXT);
        links.removeIf(v -> !v.isShown());
        assertEquals(1, links.size());
        assertSame(error.getLogout(), links.get(0));
        links.get(0).performClick();
        pt.nos.settings.SettingsJobsTest.signOutInBrowser();
        await(() -> "WelcomeFragment".equals(destination()));
        assertTrue(((MainApplication) activity.getApplication()).getAppComponent().loginManager().getLoginState().getValue() instanceof LoginState.LoggedOut);
    }

    /** A fourth device signs in elsewhere, then this one signs in on the mobile network: device management shows the limit. */
    private ErrorFullScreenView toDeviceLimit() throws Exception {
        okhttp3.OkHttpClient http = new okhttp3.OkHttpClient();
        String base = server.bootstrapUrl().replace("bootstrap", "");
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder().add("client_id", "app-client").add("client_secret", "authz-secret").add("phone_number", "910000001");
        http.newCall(new okhttp3.Request.Builder().url(base + "oauth2/passwordless/start").post(form.build()).build()).execute().close();
        String tokens = http.newCall(new okhttp3.Request.Builder().url(base + "oauth2/passwordless/login")
                .post(form.add("verification_code", server.lastCodeSentTo("910000001")).build()).build()).execute().body().string();
        String token = com.google.gson.JsonParser.parseString(tokens).getAsJsonObject().get("access_token").getAsString();
        http.newCall(new okhttp3.Request.Builder().url(base + "api/devices/signin").header("Authorization", "Bearer " + token).header("X-Core-DeviceId", "tv-0002")
                .post(okhttp3.RequestBody.create("{\"DasScheme\":\"x\"}", okhttp3.MediaType.get("application/json"))).build()).execute().close();
        System.setProperty("backend.mobileNetwork", "910000001");
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton().performClick();
        await(() -> "DeviceManagementFragment".equals(destination()) && shown(R.id.feedback_layout));
        System.clearProperty("backend.mobileNetwork");
        return activity.findViewById(R.id.error_view);
    }

    /** The welcome screen shows its logo above the sign-in; register opens the stand-in's register page; a new number signs up there and is signed in. */
    @Test
    public void registerSignsInANewUser() throws Exception {
        android.view.View logo = activity.findViewById(R.id.imgLandingLogo);
        assertTrue(logo.getHeight() > 0 && logo.getBottom() <= activity.findViewById(R.id.btnLoginEmail).getTop());
        // the mobile-number button is wide enough for its word
        android.widget.Button mobile = ((NosButtonWithLoader) activity.findViewById(R.id.btnLoginMobileNumber)).getButton();
        assertTrue(mobile.getWidth() >= mobile.getPaint().measureText(mobile.getText().toString()));
        android.provider.Settings.Secure.putString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        start.DeviceBrowser.install(activity);
        activity.findViewById(R.id.register).performClick();
        for (int i = 0; i < 150; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        start.DeviceBrowser.signIn(server, "910000002");
        await(() -> "SelectProfileFragment".equals(destination()));
        assertTrue(((MainApplication) activity.getApplication()).getAppComponent().loginManager().getLoginState().getValue() instanceof LoginState.LoggedIn);
    }

    /** Offline, the error view covers the welcome screen with the app dictionary's text (fetched at the start); retry hides it once the network answers again. */
    @Test
    public void offlineErrorViewAndRetry() throws Exception {
        DeviceNetwork.wifi(activity, false);
        await(() -> shown(R.id.errorView));
        assertEquals("O serviço está temporariamente indisponível.", ((TextView) activity.findViewById(R.id.error_message)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main).getVisibility());
        DeviceNetwork.quietly(activity, true);
        activity.findViewById(R.id.btn_retry).performClick();
        await(() -> !shown(R.id.errorView));
        assertTrue(shown(R.id.btnLoginEmail));
    }

    private boolean shown(int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    private String destination() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return String.valueOf(host.getNavController().getCurrentDestination().getLabel());
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
