package pt.nos.iris.online.factory;

import pe.a_2;

import viewmodel.ViewModelFactory;

public abstract class ViewModelFactories {

    /**
     * Wraps the provider in a new ViewModelFactory on each call.
     */
    public static ViewModelFactory create(a_2 provider) {
        return new ViewModelFactory(new ProviderViewModelFactoryKt$factory$1(provider));
    }

}
