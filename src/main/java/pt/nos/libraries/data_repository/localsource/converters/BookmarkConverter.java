/*
 * Converts bookmark entries, lists of them and node item metadata to JSON strings and back. Each
 * call uses a new default Gson. A null argument gives null in both directions, so an absent value
 * stays absent through a store and reload.
 */
package pt.nos.libraries.data_repository.localsource.converters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;


import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemBookmark;
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemMetadata;

public final class BookmarkConverter {
    public static final BookmarkConverter INSTANCE = new BookmarkConverter();

    private BookmarkConverter() {
    }

    /**
     * The wildcard TypeToken keeps the element type, so the list holds NodeItemBookmark objects
     * rather than generic maps.
     */
    public static final List<NodeItemBookmark> toNodeItemBookmarkList(String json) {
        Type type = new TypeToken<List<? extends NodeItemBookmark>>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    public static final String fromNodeItemBookmarkListJson(List<NodeItemBookmark> list) {
        if (list != null) {
            return new Gson().toJson(list);
        }
        return null;
    }

    /**
     * Parses a single bookmark, the form written by fromNodeItemBookmarkJson.
     */
    public static final NodeItemBookmark toNodeItemBookmark(String json) {
        Type type = new TypeToken<NodeItemBookmark>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    public static final String fromNodeItemBookmarkJson(NodeItemBookmark nodeItemBookmark) {
        if (nodeItemBookmark != null) {
            return new Gson().toJson(nodeItemBookmark);
        }
        return null;
    }

    /**
     * Reads the NodeItemMetadata written by fromBookmarksMetadataJson, and returns null when the
     * stored text is null.
     */
    public static final NodeItemMetadata toBookmarksMetadata(String json) {

        Type type = new TypeToken<NodeItemMetadata>() {
        }.getType();
        if (json != null) {
            return new Gson().fromJson(json, type);
        }
        return null;
    }

    /**
     * Writing uses a fresh default Gson on each call, while reading goes through
     * a new Gson().fromJson.
     */
    public static final String fromBookmarksMetadataJson(NodeItemMetadata nodeItemMetadata) {
        if (nodeItemMetadata != null) {
            return new Gson().toJson(nodeItemMetadata);
        }
        return null;
    }
}
