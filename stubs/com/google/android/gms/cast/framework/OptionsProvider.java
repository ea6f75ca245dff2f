// Stand-in for Play services Cast framework (not served here): only the members the app calls. No device is behind it.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.List;

/** Named in the manifest (meta-data OPTIONS_PROVIDER_CLASS_NAME); CastContext asks it for the options. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);

    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
