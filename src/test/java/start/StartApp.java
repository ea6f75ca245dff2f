package start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, hosted by Robolectric (not a test of its own; surefire's default includes miss the name):
 *   mvn -B -o test -Dtest=StartApp [-Dsteps=FILE] [-Dout=DIR] [-Ddevice=QUALIFIERS]
 * Starts the backend stand-in on loopback, points the app's bootstrap URL setting (system property app.bootstrapUrl)
 * at it (and the client secret settings at its data set), launches MainActivity through the app's own Application class, prints the visible views (id entry name,
 * class, text) and writes DIR/screen.png; after each step it prints each activity the app opened outside itself (action, data) (DIR defaults to target/start). The device is a phone unless QUALIFIERS (Android
 * resource qualifiers, e.g. sw800dp-w1280dp-h800dp-land for a tablet) say otherwise.
 * Steps file, one a line ('#' starts a comment):
 *   click ID|TEXT     type ID TEXT     back     wait MS     screenshot NAME     print
 *                                (click lands where a tap would: on a text's clickable row, or on the clickable view in
 *                                 the middle of one that takes no clicks itself; print also lists the notifications
 *                                 showing, with their actions)
 *                                (while a dialog shows, these act in the dialog's window: the latest one still showing)
 *   deeplink URI                 (a new intent with that data URI, as a link tapped elsewhere)
 *   push TITLE | BODY | LINK     (a push message handed to the app's messaging service; prints the notification)
 *   notification                 (opens the last notification posted, as a tap on it)
 *   leave                        (the user leaves the app: home button; prints whether picture-in-picture began)
 *   background   foreground      (the app goes to the background and comes back; 'background locked': the device is
 *                                 locked, its screen off, as the app goes to the background)
 *   save                         (the activity saves its state, as before being killed)
 *   analytics                    (prints the analytics events logged so far)
 *   offline   online             (the device's Wi-Fi is lost, or comes back)
 *   signin PHONE                 (in the browser the app opened, signs in on the stand-in's page with PHONE and the code it
 *                                 sends, and the browser returns to the app with the answer)
 *   smscode ID PHONE             (types the last sign-in code the stand-in sent by SMS to PHONE into view ID)
 *   signout                      (in the browser the app opened, opens the stand-in's sign-out page, then its redirect
 *                                 as a link, which the app's manifest hands to the activity that ends the sign-out)
 *   permissions grant|deny       (the user's answer in the system's dialog to the app's last permission request)
 *   guest join|send TEXT|print|leave   (a second participant, another device: joins the room of the player on screen
 *                                 on the token its join answers, and prints what reaches it; sends TEXT as a data
 *                                 message; prints the room's other participants and their tracks; leaves)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xhdpi")
public class StartApp {
    private Activity activity;
    private BackendServer server;
    private ActivityController<? extends Activity> controller;
    private int eventsPrinted;
    private File out;

    @Test
    public void start() throws Exception {
        server = new BackendServer();
        LoggedOut.start(server);
        if (!System.getProperty("device", "").isEmpty()) RuntimeEnvironment.setQualifiers(System.getProperty("device"));
        out = new File(System.getProperty("out", "target/start"));
        out.mkdirs();
        try {
            Class<? extends Activity> main = Class.forName("pt.nos.iris.online.MainActivity").asSubclass(Activity.class);
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            DeviceBrowser.install(org.robolectric.RuntimeEnvironment.getApplication());
            // a phone offers picture-in-picture (Robolectric's device doesn't declare it)
            shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
            // the manifest's providers, which a device creates before the app runs (Robolectric doesn't): androidx.startup
            Robolectric.buildContentProvider(androidx.startup.InitializationProvider.class).create("pt.nos.iris.online.androidx-startup");
            controller = Robolectric.buildActivity(main, intent).setup();
            activity = controller.get();
            settle(300);
            DeviceNetwork.wifi(activity, true);
            settle(1500);
            String steps = System.getProperty("steps", "");
            if (!steps.isEmpty()) {
                for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) continue;
                    System.out.println("[start] step: " + line);
                    step(line);
                    printOpened();
                }
            }
            print();
            screenshot("screen");
        } finally {
            server.stop();
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "click": find(line.substring(6).trim()).performClick(); settle(300); break;
            case "type": type(field(find(w[1])), w.length > 2 ? w[2] : ""); settle(100); break;
            case "back": if (dialog() != null) dialog().onBackPressed(); else activity.onBackPressed(); settle(300); break;
            case "wait": settle(Long.parseLong(w[1])); break;
            case "screenshot": screenshot(w[1]); break;
            case "print": print(); break;
            case "deeplink": controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(line.substring(8).trim()))); settle(1000); break;
            case "push": push(line.substring(4).trim().split("\\s*\\|\\s*", 3)); break;
            case "notification": openNotification(); break;
            case "leave":
                controller.userLeaving(); settle(300);
                System.out.println("[start] picture-in-picture: " + activity.isInPictureInPictureMode()); break;
            case "background": shadowOf(activity.getSystemService(android.os.PowerManager.class)).setIsInteractive(!line.endsWith(" locked")); controller.pause().stop(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); settle(500); break;
            case "foreground": shadowOf(activity.getSystemService(android.os.PowerManager.class)).setIsInteractive(true); controller.restart().resume(); settle(1000); break; // restart() starts it too
            case "save": controller.saveInstanceState(new Bundle()); settle(100); break;
            case "analytics": printAnalytics(); break;
            case "smscode": field(find(w[1])).setText(server.lastCodeSentTo(w[2])); settle(100); break;
            case "signin": DeviceBrowser.signIn(server, w[1]); settle(3000); break;
            case "signout": signOut(); settle(3000); break;
            case "offline": DeviceNetwork.wifi(activity, false); settle(500); break;
            case "online": DeviceNetwork.wifi(activity, true); settle(500); break;
            case "permissions": answerPermissions("grant".equals(w[1])); break;
            case "guest": Guest.INSTANCE.step((androidx.fragment.app.FragmentActivity) activity, line.substring(5).trim()); settle(500); break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** The user's answer in the system's permission dialog to the app's last request, handed back as the system hands it (which lets the app ask again). */
    private void answerPermissions(boolean grant) throws Exception {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null) throw new IllegalStateException("no permission asked");
        System.out.println("[start] permissions asked: " + String.join(", ", asked.requestedPermissions));
        if (grant) shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] results = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(results, grant ? android.content.pm.PackageManager.PERMISSION_GRANTED : android.content.pm.PackageManager.PERMISSION_DENIED);
        java.lang.reflect.Method dispatch = Activity.class.getDeclaredMethod("dispatchRequestPermissionsResult", int.class, Intent.class);
        dispatch.setAccessible(true);
        dispatch.invoke(activity, asked.requestCode, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        settle(500);
    }

    /** A push message (title, body, "Deeplink" data entry) started on the messaging service, as the push server would. */
    private void push(String[] parts) throws Exception {
        Class<? extends Service> service = Class.forName("pt.nos.iris.online.NOSFirebaseMessagingService").asSubclass(Service.class);
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", parts[0]).putExtra("gcm.notification.body", parts.length > 1 ? parts[1] : "");
        if (parts.length > 2) message.putExtra("Deeplink", parts[2]);
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        Notification before = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        Robolectric.buildService(service, message).create().startCommand(0, 1);
        settle(100);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        // the same notification as before this message: it posted none
        if (posted.isEmpty() || posted.get(posted.size() - 1) == before) { System.out.println("[start] no notification posted"); return; }
        Notification n = posted.get(posted.size() - 1);
        System.out.println("[start] notification on channel " + n.getChannelId() + ": \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                + "\" / \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + "\"");
    }

    /** The browser's part of a sign-out: opens the sign-out page the app launched, then its redirect as a link. */
    private void signOut() throws Exception {
        Intent page = shadowOf(activity.getApplication()).getNextStartedActivity();
        while (page != null && !DeviceBrowser.PACKAGE.equals(page.getPackage())) page = shadowOf(activity.getApplication()).getNextStartedActivity();
        if (page == null) throw new IllegalStateException("no sign-out page opened");
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(page.getData().toString()).openConnection();
        http.setInstanceFollowRedirects(false);
        Uri back = Uri.parse(http.getHeaderField("Location"));
        DeviceBrowser.open(back);
    }

    /** Taps the last notification posted: its intent reaches the running MainActivity (onNewIntent). */
    private void openNotification() throws Exception {
        NotificationManager nm = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        if (posted.isEmpty()) throw new IllegalStateException("no notification posted");
        Intent opened = shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
        System.out.println("[start] notification opens " + opened.getComponent().getClassName() + " with " + opened.getExtras());
        controller.newIntent(opened);
        settle(1000);
    }

    private final java.util.Set<Intent> opened = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** Prints each activity the app started outside itself since the last step (a browser, a Custom Tab): action and data. */
    private void printOpened() {
        List<Intent> started = org.robolectric.util.ReflectionHelpers.getField(shadowOf(org.robolectric.shadows.ShadowInstrumentation.getInstrumentation()), "startedActivities");
        for (Intent i : new ArrayList<>(started)) {
            if (!opened.add(i)) continue;
            // AppAuth's own activity (in the app) hands its "authIntent" to the browser
            Intent shown = i.hasExtra("authIntent") ? i.getParcelableExtra("authIntent") : i;
            String pkg = shown.getComponent() != null ? shown.getComponent().getPackageName() : shown.getPackage();
            android.content.pm.ResolveInfo target = pkg == null ? activity.getPackageManager().resolveActivity(shown, 0) : null;
            if (activity.getPackageName().equals(target != null ? target.activityInfo.packageName : pkg)) continue;
            System.out.println("[start] opened outside the app: " + shown.getAction() + " " + shown.getDataString());
        }
    }

    private void printAnalytics() {
        List<FirebaseAnalytics.LoggedEvent> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        for (int i = eventsPrinted; i < events.size(); i++) {
            FirebaseAnalytics.LoggedEvent e = events.get(i);
            StringBuilder b = new StringBuilder("[start] analytics ").append(e.name);
            if (e.params != null) for (String k : new java.util.TreeSet<>(e.params.keySet())) b.append(' ').append(k).append('=').append(e.params.get(k));
            System.out.println(b);
        }
        eventsPrinted = events.size();
    }

    /** Runs the main looper while background work (network, database) posts back to it, for about ms milliseconds, its clock moving with them (delayed work runs). */
    private void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window the steps act in: the latest dialog still showing (a DialogFragment's too), else the activity's. */
    private View root() { return dialog() != null ? dialog().getWindow().getDecorView() : activity.getWindow().getDecorView(); }

    private static android.app.Dialog dialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing()) return shown.get(i);
        return null;
    }

    /** A shown view by id entry name, else by its text (exact, then ignoring case). */
    private View find(String key) {
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) if (key.equals(idName(v))) return v.isClickable() ? v : inner(v);
        for (View v : all) if (v instanceof TextView && key.equals(String.valueOf(((TextView) v).getText()))) return clickable(v);
        for (View v : all) if (v instanceof TextView && key.equalsIgnoreCase(String.valueOf(((TextView) v).getText()))) return clickable(v);
        // a list's row not laid out yet: each shown list is scrolled through its items
        for (View v : all) {
            if (!(v instanceof androidx.recyclerview.widget.RecyclerView) || ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() == null) continue;
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                List<View> row = new ArrayList<>();
                collect(list, row);
                for (View r : row) if (r instanceof TextView && key.equals(String.valueOf(((TextView) r).getText()))) return clickable(r);
            }
        }
        throw new IllegalArgumentException("no shown view with id or text: " + key);
    }

    /**
     * Types as a keyboard does: the tap gives the field focus, what it holds is deleted, then each character goes in at
     * the cursor (the field's watchers see each one); what the field then writes at its start itself (the phone
     * field's +351) is not typed again.
     */
    private void type(TextView f, String text) {
        f.requestFocus();
        if (f.length() > 0) f.getEditableText().clear();
        String kept = f.getText().toString();
        for (char c : text.substring(text.startsWith(kept) ? kept.length() : 0).toCharArray()) {
            android.text.Editable e = f.getEditableText(); // a watcher's setText gives the field a new one
            int start = android.text.Selection.getSelectionStart(e), end = android.text.Selection.getSelectionEnd(e);
            if (start < 0) start = end = e.length();
            e.replace(Math.min(start, end), Math.max(start, end), String.valueOf(c));
        }
    }

    /** The view itself when it takes text, else the first text field inside it (a composite input). */
    private TextView field(View v) {
        if (v instanceof TextView) return (TextView) v;
        List<View> inside = new ArrayList<>();
        collect(v, inside);
        for (View c : inside) if (c instanceof EditText) return (TextView) c;
        throw new IllegalArgumentException("no text field in " + idName(v));
    }

    /** Where a tap on the middle of a view that takes no clicks itself lands: the clickable view inside it there (a composite button's row), else the view. */
    private View inner(View v) {
        List<View> inside = new ArrayList<>();
        collect(v, inside);
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        int x = at[0] + v.getWidth() / 2, y = at[1] + v.getHeight() / 2;
        for (int i = inside.size() - 1; i > 0; i--) {
            View c = inside.get(i);
            c.getLocationOnScreen(at);
            if (c.isClickable() && x >= at[0] && x < at[0] + c.getWidth() && y >= at[1] && y < at[1] + c.getHeight()) return c;
        }
        return v;
    }

    private static View clickable(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isClickable()) return p;
        return v;
    }

    private void collect(View v, List<View> all) {
        if (!v.isShown()) return;
        all.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), all);
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null; // generated ids name no resource
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return null; }
    }

    private void print() {
        System.out.println("[start] screen of " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : "") + (dialog() != null ? ", in its dialog " + dialog().getClass().getName() : "") + ":");
        List<View> all = new ArrayList<>();
        collect(root(), all);
        for (View v : all) {
            String id = idName(v);
            CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
            CharSequence hint = v instanceof EditText ? ((EditText) v).getHint() : null;
            if (id == null && (text == null || text.length() == 0) && v.getContentDescription() == null) continue;
            int depth = 0;
            for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) depth++;
            StringBuilder b = new StringBuilder("[start] ");
            for (int i = 0; i < depth; i++) b.append(' ');
            b.append(v.getClass().getSimpleName());
            if (id != null) b.append(" #").append(id);
            if (text != null && text.length() > 0) b.append(" \"").append(text).append('"');
            if (hint != null) b.append(" hint=\"").append(hint).append('"');
            if (v.getContentDescription() != null) b.append(" desc=\"").append(v.getContentDescription()).append('"');
            System.out.println(b);
        }
        for (Notification n : shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            StringBuilder b = new StringBuilder("[start] notification \"" + n.extras.getCharSequence(Notification.EXTRA_TITLE) + "\" / \"" + n.extras.getCharSequence(Notification.EXTRA_TEXT) + '"');
            if (n.actions != null) for (Notification.Action a : n.actions) b.append(" [").append(a.title).append(']');
            System.out.println(b);
        }
    }

    private void screenshot(String name) throws Exception {
        View root = root();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out, name + ".png");
        try (FileOutputStream os = new FileOutputStream(file)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, os); }
        System.out.println("[start] screenshot " + file.getAbsolutePath());
    }
}
