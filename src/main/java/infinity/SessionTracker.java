/*
 * Filters navigation events through the inherited active flag and stores the wall-clock time of
 * the latest activity in the session preferences.
 */
package infinity;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import requests.ProfileNavigationEvent;

import transform.EventFilter;

public final class SessionTracker extends EventFilter {
    @NonNull
    public final SessionPreferences preferences;

    public SessionTracker(@NonNull Context context) {
        this.preferences = new SessionPreferences(context);
    };


    @Override
    public final boolean filterEvent(ProfileNavigationEvent profileNavigationEvent) {
        // The flag is cleared once the session start request comes through.
        if (active && Intrinsics.areEqual("/infinity/session/start", profileNavigationEvent.path)) {
            active = false;
        }
        // Returns the flag after any reset. With active true, an event whose path is
        // "/infinity/session/start" clears the flag and itself gets false, while any other path
        // returns the flag unchanged.
        return active;
    }

    @Override
    public final void updateLastActive(ProfileNavigationEvent profileNavigationEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the current time in milliseconds under last_active_id. apply updates the
        // in-memory values at once but writes them to disk later.
        preferences.prefs.edit().putLong("last_active_id", currentTimeMillis).apply();
    }
}
