/*
 * Checks how the messaging service turns an incoming data message into a notification. The push
 * helper builds a messaging-event intent carrying a title, a body and an optional "Deeplink"
 * extra, runs it through a freshly created service, and hands back the application's notification
 * manager. Both tests go through that helper. The first sends two messages in a row and inspects
 * what the manager then holds. The second sends a message without a link and expects nothing to be
 * posted.
 */
package pt.nos.iris.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A data message with title, body and "Deeplink" becomes a notification that opens MainActivity with the link. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class NOSFirebaseMessagingServiceTest {

    /**
     * Builds a new service instance for each call. The notification manager comes from the
     * application, so notifications posted by earlier calls in the same test are still there when
     * the caller looks.
     */
    private NotificationManager push(String link) {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("gcm.notification.title", "New episode").putExtra("gcm.notification.body", "Watch it now");
        // With a null link the extra is left off entirely, which is the case the second test
        // relies on.
        if (link != null) message.putExtra("Deeplink", link);
        // startCommand(0, 1) passes no flags and start id 1, delivering the intent to the service
        // as a start request.
        Robolectric.buildService(NOSFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The second of two messages replaces the first's notification, and opens its own link. */
    @Test
    public void dataMessagePostsNotificationOpeningTheLink() {
        push("nostv://programinfo/1");
        NotificationManager manager = push("nostv://programinfo/123");
        // A count of one after two pushes shows that the second notification took the place of the
        // first rather than being added beside it.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("default_channel", n.getChannelId());
        assertEquals("New episode", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The saved intent is the one wrapped in the notification's content intent, so it is what
        // a tap would launch.
        Intent opened = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The link must be the second message's, which proves the replacing notification carries
        // its own intent and not the first one's.
        assertEquals("nostv://programinfo/123", opened.getStringExtra("Deeplink"));
    }

    @Test
    public void messageWithoutLinkPostsNothing() {
        assertTrue(shadowOf(push(null)).getAllNotifications().isEmpty());
    }
}
