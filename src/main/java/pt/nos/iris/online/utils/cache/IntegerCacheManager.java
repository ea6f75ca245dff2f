/*
 * Stores integers in the package-named private SharedPreferences file, one entry per
 * caller-supplied tag.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class IntegerCacheManager implements ICacheTag<Integer> {
    private SharedPreferences prefs;

    /**
     * The prefix comes from UpdateScreenCacheManager and is identical to the one
     * StringCacheManager builds, so a given tag names the same stored entry in both managers.
     */
    private final String PREFENCE_KEY = UpdateScreenCacheManager.class.getSimpleName()+"_KEY_";

    public IntegerCacheManager(Context context){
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
    public Integer get(String tag) {
        // Returns 0 for a missing tag, so only exists() can tell absence apart from a stored 0.
        return prefs.getInt(generatePrefrerenceKey(tag),0);
    }

    @Override
    public void put(String tag, Integer data) {
        prefs.edit().putInt(generatePrefrerenceKey(tag), data).commit();
    }

    @Override
    public void remove(String tag) {
        prefs.edit().remove(generatePrefrerenceKey(tag)).commit();
    }
}
