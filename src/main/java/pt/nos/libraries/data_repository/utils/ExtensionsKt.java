/*
 * Two Uri helpers: one builds an android.resource Uri from the activity's package name and a
 * resource id, and the other converts an Android Uri to java.net.URI through its string form.
 */
package pt.nos.libraries.data_repository.utils;

import android.app.Activity;
import android.net.Uri;

import java.net.URI;

public final class ExtensionsKt {

    public static final Uri getRawFolderPath(Activity activity, int resId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "<this>");
        return Uri.parse("android.resource://" + activity.getPackageName() + "/" + resId);
    }

    public static final URI toURI(Uri uri) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(uri, "<this>");
            return new URI(uri.toString());
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws the caught Throwable unchanged, so a checked URISyntaxException leaves toURI
     * unwrapped; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
