/*
 * Opens a named SharedPreferences file for the given context and exposes it through prefs.
 * MODE_PRIVATE keeps the file readable only by this app.
 */
package infinity;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class SessionPreferences {
    public final SharedPreferences prefs;

    public SessionPreferences(@NonNull Context context) {
        this.prefs = context.getSharedPreferences("youbora_infinity", Context.MODE_PRIVATE);
    }

}
