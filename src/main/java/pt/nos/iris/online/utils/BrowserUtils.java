/*
 * Opens a URL in a Custom Tab whose toolbar takes the given colour, which is a resource id
 * resolved through ContextCompat rather than a colour value.
 */
package pt.nos.iris.online.utils;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class BrowserUtils {

    public static void openBrowser(Context context, String url, int color) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
        intentBuilder.setToolbarColor(ContextCompat.getColor(context, color));

        intentBuilder.build().launchUrl(context, Uri.parse(url));
    }
}
