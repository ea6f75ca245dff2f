/*
 * Keeps one TokenInfoResponse as Gson JSON under a fixed key in the package-named private
 * SharedPreferences file. put replaces the entry, remove deletes it, and get returns null when the
 * key is absent.
 */
package pt.nos.iris.online.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import pt.nos.iris.online.services.generic.entities.TokenInfoResponse;

public class TokenInfoCacheManager implements ICache<TokenInfoResponse> {
    private final SharedPreferences prefs;
    private final Gson gson;

    private final String PREFENCE_KEY = TokenInfoCacheManager.class.getSimpleName()+"_KEY";

    public TokenInfoCacheManager(Context context){
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        gson = new Gson();
    }

    @Override
    public boolean exists() {
        return prefs.contains(PREFENCE_KEY);
    }

    @Override
    public TokenInfoResponse get() {
        String item = prefs.getString(PREFENCE_KEY, null);
        return item == null ? null : gson.fromJson(item,TokenInfoResponse.class);
    }

    @Override
    public void put(TokenInfoResponse item) {
        String store = gson.toJson(item);
        // Passing null stores Gson's JSON text null. exists() then returns true, while get()
        // parses that text back to null.
        prefs.edit().putString(PREFENCE_KEY, store).commit();
    }

    @Override
    public void remove() {
        prefs.edit().remove(PREFENCE_KEY).commit();
    }
}
