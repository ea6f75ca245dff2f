/*
 * Wraps a Provider into a ViewModelFactory via ProviderViewModelFactoryKt.factory. Nothing is
 * cached.
 */
package pt.nos.iris.online.factory;

import javax.inject.Provider;

import viewmodel.ViewModelFactory;

public abstract class ViewModelFactories {

    public static ViewModelFactory create(Provider provider) {
        return new ViewModelFactory(ProviderViewModelFactoryKt.factory(provider));
    }

}
