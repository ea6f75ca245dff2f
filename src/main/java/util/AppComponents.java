package util;

import android.content.Context;

import pt.nos.iris.online.MainApplication;
import pt.nos.iris.online.di.AppComponent;

/**
 * Access to the app component from any context of the app.
 */
public final class AppComponents {

    /**
     * The component MainApplication built on create (base.BaseApplication); throws if it is not built yet.
     */
    public static AppComponent appComponent(Context context) {
        AppComponent component = ((MainApplication) context.getApplicationContext()).getAppComponent();
        if (component == null) throw new IllegalStateException("app component not built");
        return component;
    }

    private AppComponents() {}
}
