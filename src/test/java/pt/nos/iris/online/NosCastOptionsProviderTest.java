/*
 * Asks the Cast framework for its shared context and checks the options it was built with. The
 * framework obtains those options from the app's options provider. The test therefore covers the
 * provider and how it is wired in, not just the values. It checks the receiver id, the media
 * notification's four actions, which of those appear in the compact view, the skip step, and the
 * activity opened from the notification.
 */
package pt.nos.iris.online;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The Cast framework reads the app's options from the provider the manifest names. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class NosCastOptionsProviderTest {

    @Test
    public void castContextTakesTheAppsOptions() {
        // getSharedInstance builds the context on first use from the application, so this call is
        // where the provider gets read.
        CastOptions options = CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getCastOptions();
        NotificationOptions notification = options.getCastMediaOptions().getNotificationOptions();
        assertEquals("YOUR_CAST_APP_ID", options.getReceiverApplicationId());
        assertEquals(Arrays.asList("com.google.android.gms.cast.framework.action.REWIND",
                "com.google.android.gms.cast.framework.action.TOGGLE_PLAYBACK",
                "com.google.android.gms.cast.framework.action.FORWARD",
                "com.google.android.gms.cast.framework.action.STOP_CASTING"), notification.getActions());
        // The indices point into the action list above. Index 1 is TOGGLE_PLAYBACK and index 3 is
        // STOP_CASTING, so only those two appear in the compact notification.
        assertArrayEquals(new int[]{1, 3}, notification.getCompatActionIndices());
        // 30000 ms means each rewind or forward action jumps 30 seconds.
        assertEquals(30000L, notification.getSkipStepMs());
        assertEquals("pt.nos.libraries.commons_views.cast.ExpandedControlsActivity", notification.getTargetActivityClassName());
    }
}
