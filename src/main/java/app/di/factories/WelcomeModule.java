package app.di.factories;

import android.app.Activity;

import pt.nos.welcome.ui.WelcomeFragment;

/**
 * The welcome screens' module (welcome, passwordless and SMS confirmation): it supplies the
 * activity their use cases take, the one hosting the welcome fragment.
 */
public final class WelcomeModule {

    public Activity provideActivity(WelcomeFragment fragment) {
        return fragment.requireActivity();
    }
}
