/*
 * Maps search criteria keys to Portuguese tab titles, including the downloads node id once
 * upper-cased, and returns any unknown criteria unchanged as its own title.
 */
package pt.nos.iris.online.topbar.search.elements;

import java.util.HashMap;
import java.util.Map;

import pt.nos.iris.online.utils.DownloadHelper;

public final class SearchTabUtils {

    private static final Map<String, String> SEARCH_TAB_MAP;

    static {
        SEARCH_TAB_MAP = new HashMap<>();
        SEARCH_TAB_MAP.put("ALL", "Todos");
        SEARCH_TAB_MAP.put("TV", "Canais");
        SEARCH_TAB_MAP.put("RECORDINGS", "Gravações");
        SEARCH_TAB_MAP.put("STORE", "Videoclube");
        SEARCH_TAB_MAP.put("CAST&CREW","Pessoas");
        SEARCH_TAB_MAP.put("TAGS", "Tags");
        SEARCH_TAB_MAP.put("WEB", "Web");
        SEARCH_TAB_MAP.put("NPLAY", "NOS Play");
        SEARCH_TAB_MAP.put(DownloadHelper.DOWNLOAD_NODEITEM_ID.toUpperCase(), "Downloads");
    }

    public static String getTabTitleByCriteria(String criteria) {
        // The criteria is upper-cased before lookup, so "tv" gives "Canais", while an unknown key
        // such as "foo" comes back as "foo". The criteria must not be null.
        return SEARCH_TAB_MAP.containsKey(criteria.toUpperCase()) ? SEARCH_TAB_MAP.get(criteria.toUpperCase()) : criteria;
    }
}
