/*
 * Stores strings in the package-named private SharedPreferences file, one entry per
 * caller-supplied tag.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class StringCacheManager implements ICacheTag<String> {
    private SharedPreferences prefs;

    /**
     * Built from UpdateScreenCacheManager's name, this prefix equals the one IntegerCacheManager
     * uses, so both managers reach the same entry for the same tag.
     */
    private final String PREFENCE_KEY = UpdateScreenCacheManager.class.getSimpleName()+"_KEY_";

    public StringCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private String generatePrefrerenceKey(String tag) {
        return PREFENCE_KEY + tag;
    }

    @Override
    public boolean exists(String tag) {
        return prefs.contains(generatePrefrerenceKey(tag));
    }

    @Override
    public String get(String tag) {
        // A missing tag yields null.
        return prefs.getString(generatePrefrerenceKey(tag),null);
    }

    @Override
    public void put(String tag, String data) {
        // Passing null data makes the SharedPreferences editor remove the entry instead of storing
        // a value.
        prefs.edit().putString(generatePrefrerenceKey(tag), data).commit();
    }

    @Override
    public void remove(String tag) {
        prefs.edit().remove(generatePrefrerenceKey(tag)).commit();
    }
}
