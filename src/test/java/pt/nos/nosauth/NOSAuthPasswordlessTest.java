/*
 * Sets up NOSAuth against a local backend and checks passwordless SMS sign-in from code request to
 * login. setUp starts the backend, downloads its bootstrap JSON and passes the "oauth2" / "auth.n"
 * endpoints to setupPKCE. The test then runs two steps in order: it asks for an SMS code, reads
 * the code the backend recorded for the phone, and logs in with it. Each callback writes into an
 * AtomicReference, which await polls while it runs the main looper.
 */
package pt.nos.nosauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import backend.BackendServer;
import net.openid.appauth.AuthState;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pt.nos.nosauth.entities.NOSAuthUserInfo;
import pt.nos.nosauth.managers.NOSAuthErrorManager;

/** Passwordless SMS sign-in through NOSAuth against the backend stand-in (http on loopback). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class NOSAuthPasswordlessTest {
    /**
     * The same number requests the code and later looks up the code the backend recorded for it.
     */
    private static final String PHONE = "910000001";
    private final BackendServer backend = new BackendServer();
    private NOSAuth auth;

    @Before
    public void setUp() throws Exception {
        // The returned base URL also builds the public-IP endpoint below, so the backend must be
        // running before the bootstrap document is fetched.
        String base = backend.start();
        String doc;
        try (InputStream in = new URL(backend.bootstrapUrl()).openStream()) {
            doc = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The endpoints come from the bootstrap document, so the client is set up with exactly the
        // URLs this server serves.
        JSONObject authN = new JSONObject(doc).getJSONObject("oauth2").getJSONObject("auth.n");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The instance is taken from the application context of a set-up Robolectric activity, and
        // the same activity is also passed to setupPKCE.
        auth = NOSAuth.getInstance(activity.getApplicationContext());
        auth.setupPKCE(authN.getString("client.id"), "authn-secret", "openid",
                authN.getString("authorize.url"), authN.getString("token.url"),
                authN.getString("passwordless.send.url"), authN.getString("passwordless.login.url"),
                null, authN.getString("logout.url"), null, null, null, null, null, null, null,
                false, base + "publicip", activity, "app");
    }

    @After
    public void tearDown() {
        // Runs even when a test fails, so each test starts a fresh backend.
        backend.stop();
    }

    @Test
    public void smsCodeSignsIn() {
        // Stays null until a callback runs; "failed <type>" carries the error type into the
        // assertion message.
        AtomicReference<String> sent = new AtomicReference<>();
        auth.performPasswordLessAuthentication(PHONE, "sms", new NOSAuth.NOSAuthPasswordlessAuthenticationCallback() {
            @Override public void onPasswordlessAuthenticationCompleted(AuthState state, @Nullable Integer resendInterval) { sent.set("ok"); }
            @Override public void onPasswordlessAuthenticationFailed(NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuth.NOSAuthErrorModel model) { sent.set("failed " + error); }
        });
        assertEquals("ok", await(sent::get));
        // Read only after the send step has completed; null means no code was recorded for the
        // phone.
        String code = backend.lastCodeSentTo(PHONE);
        assertNotNull(code);

        AtomicReference<String> login = new AtomicReference<>();
        auth.performPasswordLessLogin("sms", PHONE, code, new NOSAuth.NOSAuthPasswordlessLoginCallback() {
            @Override public void onLoginCompleted(AuthState state, @Nullable NOSAuthUserInfo userInfo) { login.set("ok"); }
            @Override public void onLoginFailed(NOSAuthErrorManager.NOSAuthErrorType error, @Nullable NOSAuth.NOSAuthErrorModel model) { login.set("failed " + error); }
        });
        assertEquals("ok", await(login::get));
        // A completed login must have left its passwordless login response on the auth state.
        assertTrue(auth.getAuthState().getLastPasswordlessLoginResponse() != null);
    }

    /** Runs the main looper (AppAuth's tasks answer there) until the value is set. */
    private static <T> T await(Supplier<T> value) {
        // Ten-second wall-clock limit; if nothing is set by then, null is returned and the
        // caller's assertEquals fails.
        long end = System.currentTimeMillis() + 10_000;
        while (value.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // An interrupt stops the wait early and returns whatever value is set at that moment.
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        return value.get();
    }
}
