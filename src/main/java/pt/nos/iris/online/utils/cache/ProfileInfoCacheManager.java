/*
 * Keeps one ProfileInfo as Gson JSON under a fixed key in the package-named private
 * SharedPreferences file. get parses the stored text back into an object, or returns null when
 * nothing is stored.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pt.nos.iris.online.services.entities.ProfileInfo;

public class ProfileInfoCacheManager implements ICache<ProfileInfo> {
    private final SharedPreferences prefs;
    private final Gson gson;

    private final String PREFENCE_KEY = ProfileInfoCacheManager.class.getSimpleName()+"_KEY";

    public ProfileInfoCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean exists() {
        return prefs.contains(PREFENCE_KEY);
    }

    @Override
    public ProfileInfo get() {
        String item = prefs.getString(PREFENCE_KEY, null);
        return item == null ? null : gson.fromJson(item,ProfileInfo.class);
    }

    @Override
    public void put(ProfileInfo item) {
        String store = gson.toJson(item);
        // commit writes synchronously, so exists() and get() called right after this see the new
        // value. Its boolean result is ignored.
        prefs.edit().putString(PREFENCE_KEY, store).commit();
    }

    @Override
    public void remove() {
        prefs.edit().remove(PREFENCE_KEY).commit();
    }
}
