package pt.nos.iris.online.utils;

import android.content.Context;
import android.net.Uri;

import b.b.c.i;
import androidx.core.content.ContextCompat;

public class BrowserUtils {

    public static void openBrowser(Context context, String url, int color) {
        b.b.c.i.a_2 intentBuilder = new i.a_2();
        intentBuilder.a(ContextCompat.getColor(context, color));

        // The url is parsed as given by Uri.parse, without checking.
        intentBuilder.a().a(context, Uri.parse(url));
    }
}
