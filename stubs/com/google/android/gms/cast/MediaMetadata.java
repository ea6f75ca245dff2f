// Stand-in for Play services Cast (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast;

import android.os.Bundle;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/** Descriptive data of a media item: typed string fields and images. */
public class MediaMetadata {
    public static final int MEDIA_TYPE_GENERIC = 0;
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_TV_SHOW = 2;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";
    public static final String KEY_STUDIO = "com.google.android.gms.cast.metadata.STUDIO";

    private final int mediaType;
    private final Bundle fields = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata() {
        this(MEDIA_TYPE_GENERIC);
    }

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Stores any key; the Play services class throws IllegalArgumentException for an empty key or
     * a known key of another type, here and in getString.
     */
    public void putString(String key, String value) {
        fields.putString(key, value);
    }

    public String getString(String key) {
        return fields.getString(key);
    }

    public boolean containsKey(String key) {
        return fields.containsKey(key);
    }

    public void addImage(WebImage image) {
        images.add(image);
    }

    public List<WebImage> getImages() {
        return images;
    }

    public boolean hasImages() {
        return !images.isEmpty();
    }
}
