// Stand-in for Play services base (not served here): only the members the app calls.
package com.google.android.gms.common.images;

import android.net.Uri;

/** An image on the web, by URL. */
public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        if (url == null) {
            throw new IllegalArgumentException("url cannot be null");
        }
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebImage && ((WebImage) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
