/*
 * Wraps an Android Uri; getClass makes a null argument fail at once with NullPointerException.
 */
package auth;

import android.net.Uri;

public final class UriWrapper {
    public final Uri uri;

    public UriWrapper(Uri uri) {
        uri.getClass();
        this.uri = uri;
    }
}
