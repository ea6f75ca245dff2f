/*
 * Logs one exception event through AnalyticsManager and reads back the last event Firebase
 * Analytics recorded. The free-text message is built as a 151-character string containing a
 * newline, a tab and a run of spaces. The assertions show how that text gets flattened and
 * trimmed. The error id, channel id and analytics context must also arrive as the expected
 * parameters.
 */
package pt.nos.libraries.analytics.manager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import analytics.event.ExceptionEventModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import pt.nos.libraries.analytics.enums.AnalyticsContexts;
import pt.nos.libraries.analytics.enums.ExceptionType;

/** The exception event reaches analytics with its free text flattened and cut under the 100-character limit. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class AnalyticsManagerTest {

    @Test
    public void exceptionEventFlattensAndCutsItsMessage() {
        Context context = RuntimeEnvironment.getApplication();
        // The starting text is 25 characters long.
        StringBuilder longText = new StringBuilder("Playback\n\tfailed    badly");
        // Appending " x" 63 times brings the length from 25 to 151.
        while (longText.length() < 150) {
            longText.append(" x");
        }
        // The 7 passed here is the channel id, and "E42" together with the long text are the
        // exception id and message that the assertions check.
        ExceptionEventModel model = new ExceptionEventModel(null, 7, "Channel", null, null, null, null,
                ExceptionType.SCREEN_ERROR, "E42", longText.toString(), null, null, null, null, null, null, null,
                null, null, null, null, 0);

        new AnalyticsManager(context).logExceptionEvent(AnalyticsContexts.LANDING_SCREEN, model);

        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(context).getLoggedEvents();
        // Takes the last logged event, so any events logged earlier do not affect the check.
        FirebaseAnalytics.LoggedEvent event = events.get(events.size() - 1);
        assertEquals(AnalyticsManager.EVENT_EXCEPTION, event.name);
        Bundle params = event.params;
        String message = params.getString(AnalyticsManager.PARAM_EXCEPTION_MESSAGE);
        // The flattened text is 20 characters plus 63 copies of " x", which makes 146 characters.
        // It is cut to 99.
        assertEquals(99, message.length());
        // The newline and tab are dropped, and the four spaces collapse into one, so the text
        // reads "Playbackfailed badly" followed by " x".
        assertEquals("Playbackfailed badly x", message.substring(0, 22));
        assertEquals("E42", params.getString(AnalyticsManager.PARAM_EXCEPTION_ID));
        assertEquals(7, params.getInt(AnalyticsManager.PARAM_CHANNEL_ID));
        // LANDING_SCREEN is sent as its display form, "Landing Screen".
        assertEquals("Landing Screen", params.getString(AnalyticsManager.PARAM_CURRENT_CONTEXT));
    }
}
