/*
 * Keeps one UpdateScreenCache as Gson JSON under a fixed key in the package-named private
 * SharedPreferences file. Gson writes and reads all three fields of the record on put and get.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class UpdateScreenCacheManager implements ICache<UpdateScreenCache> {
    private final SharedPreferences prefs;
    private final Gson gson;

    /**
     * Resolves to UpdateScreenCacheManager_KEY. The tag-based managers use this same name plus
     * _KEY_ as their prefix, so their entries differ from this one by the trailing underscore and
     * the tag.
     */
    private final String PREFENCE_KEY = UpdateScreenCacheManager.class.getSimpleName()+"_KEY";

    public UpdateScreenCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean exists() {
        return prefs.contains(PREFENCE_KEY);
    }

    @Override
    public UpdateScreenCache get() {
        String item = prefs.getString(PREFENCE_KEY, null);
        return item == null ? null : gson.fromJson(item,UpdateScreenCache.class);
    }

    @Override
    public void put(UpdateScreenCache item) {
        String store = gson.toJson(item);
        prefs.edit().putString(PREFENCE_KEY, store).commit();
    }

    @Override
    public void remove() {
        prefs.edit().remove(PREFENCE_KEY).commit();
    }
}
