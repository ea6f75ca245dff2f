/*
 * Keeps one Profile as Gson JSON under a fixed key in the package-named private SharedPreferences
 * file. put overwrites the entry, remove deletes it, and get rebuilds an object from the stored
 * text.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pt.nos.iris.online.services.entities.Profile;

public class ProfileCacheManager implements ICache<Profile> {
    private final SharedPreferences prefs;
    private final Gson gson;

    private final String PREFENCE_KEY = ProfileCacheManager.class.getSimpleName()+"_KEY";

    public ProfileCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean exists() {
        return prefs.contains(PREFENCE_KEY);
    }

    @Override
    public Profile get() {
        String item = prefs.getString(PREFENCE_KEY, null);
        // A missing key gives null without calling Gson. Otherwise the stored text is parsed again
        // on every call, so each call returns a separately built object.
        return item == null ? null : gson.fromJson(item,Profile.class);
    }

    @Override
    public void put(Profile item) {
        String store = gson.toJson(item);
        prefs.edit().putString(PREFENCE_KEY, store).commit();
    }

    @Override
    public void remove() {
        prefs.edit().remove(PREFENCE_KEY).commit();
    }
}
