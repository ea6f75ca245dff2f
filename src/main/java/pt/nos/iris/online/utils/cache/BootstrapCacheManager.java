/*
 * Persists one Bootstrap object as Gson JSON under a fixed key in the private SharedPreferences
 * file named after the app package. The other single-value managers use that same file, each under
 * its own key.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pt.nos.iris.online.services.generic.entities.Bootstrap;

public class BootstrapCacheManager implements ICache<Bootstrap> {
    private final SharedPreferences prefs;
    private final Gson gson;

    /**
     * Resolves to BootstrapCacheManager_KEY. Deriving it from the class name keeps this entry
     * apart from the other managers' entries in the shared file.
     */
    private final String PREFENCE_KEY = BootstrapCacheManager.class.getSimpleName()+"_KEY";

    public BootstrapCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean exists() {
        return prefs.contains(PREFENCE_KEY);
    }

    @Override
    public Bootstrap get() {
        String item = prefs.getString(PREFENCE_KEY, null);
        return item == null ? null : gson.fromJson(item,Bootstrap.class);
    }

    @Override
    public void put(Bootstrap item) {
        String store = gson.toJson(item);
        prefs.edit().putString(PREFENCE_KEY, store).commit();
    }

    @Override
    public void remove() {
        prefs.edit().remove(PREFENCE_KEY).commit();
    }
}
