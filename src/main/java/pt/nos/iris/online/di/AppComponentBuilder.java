/*
 * Collects the application and the global coroutine scope through public fields, then turns them
 * into the component. build() checks that both are set and creates fresh instances of the eight
 * module and config objects. It passes them, together with the two cast values, to
 * DaggerAppComponent$AppComponentImpl. The fields must be assigned before build() is called.
 */
package pt.nos.iris.online.di;

import android.content.ContextWrapper;

import config.AppConfigSource;

import dagger.internal.Preconditions;

import pt.nos.iris.online.MainApplication;
import pt.nos.libraries.data_repository.di.DataStoreModule;
import pt.nos.libraries.data_repository.di.LocalDataModule;
import pt.nos.libraries.data_repository.di.LoginModule;
import pt.nos.libraries.data_repository.di.NetworkModule;
import pt.nos.libraries.data_repository.di.RemoteDataSourceModule;
import pt.nos.libraries.data_repository.di.SharedPreferencesModule;
import pt.nos.libraries.data_repository.di.ViewModelsModule;

import scope.CoroutineScopeHolder;

public final class AppComponentBuilder {
    public ContextWrapper application;
    public Object globalScope;

    public final AppComponent build() {
        // Dagger's checkBuilderRequirement throws IllegalStateException when the value is null.
        // The cast itself throws ClassCastException if application is some other ContextWrapper.
        Preconditions.checkBuilderRequirement((MainApplication) application, MainApplication.class);
        Preconditions.checkBuilderRequirement((CoroutineScopeHolder) globalScope, CoroutineScopeHolder.class);
        return new DaggerAppComponent$AppComponentImpl(new AppConfigSource(), new DataStoreModule(), new LocalDataModule(),
                new LoginModule(), new NetworkModule(), new RemoteDataSourceModule(), new SharedPreferencesModule(),
                new ViewModelsModule(), (MainApplication) application, (CoroutineScopeHolder) globalScope);
    }

    /**
     * The int argument is ignored, and both fields start null until assigned.
     */
    public AppComponentBuilder(int i) {}
}
