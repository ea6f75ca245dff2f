package app.actions;

import android.os.Bundle;

import pt.nos.libraries.analytics.manager.AnalyticsManager;

/**
 * Writes the content's last bookmark into an analytics bundle; nothing when there is none.
 */
public final class BookmarkSource implements BundleTransform {
    public final Long lastBookmark;

    public BookmarkSource(Long lastBookmark) {
        this.lastBookmark = lastBookmark;
    }

    @Override
    public Bundle transform(Bundle bundle) {
        if (lastBookmark != null) {
            bundle.putInt(AnalyticsManager.PARAM_BOOKMARK, lastBookmark.intValue());
        }
        return bundle;
    }
}
