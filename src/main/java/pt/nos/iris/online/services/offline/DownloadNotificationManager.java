/*
 * Builds and posts progress notifications for downloads: one for a foreground service, returned to
 * the caller, and per-download ones posted under a caller-chosen id. On Android O and later, each
 * builder first registers a low-importance channel, because notifications without a channel are
 * not shown there. Artwork comes from a URL built by Mage.getUrl and is fetched synchronously with
 * Picasso, so both builders must run off the main thread. Tapping a notification opens
 * MainActivity, tagged as started from a notification.
 */
package pt.nos.iris.online.services.offline;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import androidx.core.app.NotificationCompat;

import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;

import java.io.IOException;

import pt.nos.iris.online.MainActivity;
import pt.nos.iris.online.R;
import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.utils.Log;
import pt.nos.iris.online.utils.Mage;

public class DownloadNotificationManager {
    private static final String TAG = "DownloadNotificationManager";

    /**
     * Width and height requested for the large-icon artwork; Mage.getUrl takes them height first.
     */
    private static int mLargeIconWidth = 136;
    private static int mLargeIconHeight = 216;

    /**
     * Builds, but does not post, the notification for a foreground download service. Its
     * determinate bar runs out of 100, so progress is a percentage: for example, 35 shows a bar
     * about a third full.
     */
    public static Notification buildForegroundNotification(Context c, String title, String info, String imageUrl, int progress) {

        NotificationCompat.Builder notificationCompatBuilder;

        String channelId = "";

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channelId = "download_service";
            String channelName = "Download Service";
            channelId = createNotificationChannel(c, channelId, channelName);
        }

        notificationCompatBuilder =
                new NotificationCompat.Builder(c, channelId);

        // The image URL is built even when imageUrl is empty but is fetched only when imageUrl has
        // text. A failed fetch prints its stack trace and leaves bitmap null, so no large icon is
        // shown.
        String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                StaticClass.getMyBootstrap().getAppClientId(),imageUrl, mLargeIconHeight, mLargeIconWidth);

        Bitmap bitmap = null;
        try {
            if (imageUrl != null && !imageUrl.isEmpty()) {
                bitmap = Picasso.with(c).load(url).get();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // API 24 and later show info as the subtext line; older versions put it in the content
        // text.
        if (Build.VERSION.SDK_INT > 23) {
            notificationCompatBuilder.setSubText(info);
        } else {
            notificationCompatBuilder.setContentText(info);
        }
        notificationCompatBuilder.setProgress(100, progress, false);
        // FLAG_ONE_SHOT lets the pending intent be sent only once; request code 0 is shared by
        // every tap intent built in this class.
        notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(c, 0, DownloadNotificationManager.getIntent(c), PendingIntent.FLAG_ONE_SHOT));
        if (Build.VERSION.SDK_INT >= 21) {
            notificationCompatBuilder.setColor(ContextCompat.getColor(c, R.color.nos_blue));
        }

        notificationCompatBuilder.setSmallIcon(R.drawable.notification);

        // Ongoing keeps the notification from being swiped away while the service runs.
        notificationCompatBuilder.setOngoing(true);
        notificationCompatBuilder.setAutoCancel(true);
        notificationCompatBuilder.setContentTitle(title);
        notificationCompatBuilder.setContentText(info);
        notificationCompatBuilder.setSmallIcon(R.drawable.notification);

        notificationCompatBuilder.setLargeIcon(bitmap);

        return notificationCompatBuilder.build();
    }

    /**
     * Creates notification channels
     */
    private static String createNotificationChannel(Context c, String channelID, String channelName) {
        NotificationChannel notificationChannel =
                new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(ContextCompat.getColor(c, R.color.nos_blue));
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);

        return channelID;
    }

    /**
     * Targets MainActivity with a "started_from" extra set to "notification", marking that it was
     * opened from a notification.
     */
    public static Intent getIntent(Context c) {
        Intent i = new Intent(c, MainActivity.class);
        i.putExtra("started_from", "notification");
        return i;
    }

    /**
     * Cancels only the notification posted with id 0 and no tag; notifications posted by
     * sendDownloadNotification under other ids stay.
     */
    public static void removeAllNotifications(Context c) {
        Log.i(TAG, "removeAllNotifications");

        NotificationManager notificationManager = (NotificationManager) c.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(0);
        }
    }

    /**
     * Posts or updates the notification for one download under progressNotificationId. Reposting
     * with the same id replaces the notification on screen, so repeated calls move one bar rather
     * than stacking new notifications.
     */
    public static void sendDownloadNotification(Context context,
                                         String title,
                                         String info,
                                         boolean indeterminate,
                                         int max_progress,
                                         int progress,
                                         String imageUrl,
                                         int progressNotificationId,
                                         int lastProgressValue) {

        NotificationCompat.Builder notificationCompatBuilder;

        String channelId = "";
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            channelId = "my_service";
            String channelName = "My Background Service";
            channelId = createNotificationChannel(context, channelId, channelName);
        }

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationCompatBuilder =
                    new NotificationCompat.Builder(context, channelId);
            notificationCompatBuilder.setContentTitle(title);
            notificationCompatBuilder.setAutoCancel(true);
            notificationCompatBuilder.setSmallIcon(R.drawable.notification);

            // Artwork is optional here: any fetch error is swallowed and the notification is
            // posted without a large icon.
            if (imageUrl != null && !imageUrl.isEmpty()) {
                String url = Mage.getUrl(StaticClass.getMyBootstrap().getService("mage").getUrl(),
                        StaticClass.getMyBootstrap().getAppClientId(), imageUrl, mLargeIconHeight, mLargeIconWidth);

                Bitmap largeIcon = null;

                try {
                    largeIcon = Picasso.with(context).load(url).get();
                } catch (Exception e) {
                    // Ignore in this case
                }

                if (largeIcon != null) {
                    notificationCompatBuilder.setLargeIcon(largeIcon);
                }
            }

            // Exactly 100 counts as finished, whatever max_progress is: with a max of 200,
            // progress 100 is shown as completed. Completion clears the bar with setProgress(0, 0,
            // false), drops ongoing so the notification can be dismissed, and shows the completed
            // text.
            if (progress == 100) {
                notificationCompatBuilder.setOngoing(false);
                if (Build.VERSION.SDK_INT > 23) {
                    notificationCompatBuilder.setSubText(context.getString(R.string.download_completed));
                } else {
                    notificationCompatBuilder.setContentText(context.getString(R.string.download_completed));
                }
                notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(context, 0, DownloadNotificationManager.getIntent(context), PendingIntent.FLAG_ONE_SHOT));
                notificationCompatBuilder.setProgress(0, 0, false);
            } else {
                // While a download runs, ongoing follows the indeterminate flag, while the bar
                // stays determinate: for example, a max of 50 with progress 10 fills a fifth of
                // the bar.
                notificationCompatBuilder.setOngoing(indeterminate);
                if (Build.VERSION.SDK_INT > 23) {
                    notificationCompatBuilder.setSubText(info);
                } else {
                    notificationCompatBuilder.setContentText(info);
                }
                notificationCompatBuilder.setProgress(max_progress, progress, false);
                notificationCompatBuilder.setContentIntent(PendingIntent.getActivity(context, 0, DownloadNotificationManager.getIntent(context), PendingIntent.FLAG_ONE_SHOT));
            }

            if (Build.VERSION.SDK_INT >= 21) notificationCompatBuilder.setColor(ContextCompat.getColor(context, R.color.nos_blue));
            notificationCompatBuilder.setSmallIcon(R.drawable.notification);

            Notification theNotif = notificationCompatBuilder.build();
            notificationManager.notify(null, progressNotificationId, theNotif);
        }
    }

}
