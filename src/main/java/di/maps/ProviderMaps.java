/*
 * Carries four raw Map references in public final fields, which the constructor sets from its
 * arguments as given, with no copying or null checks.
 */
package di.maps;

import java.util.Map;

/**
 * Immutable holder of four maps.
 */
public final class ProviderMaps {

    public final Map providers;
    public final Map lazyProviders;
    public final Map setProviders;
    public final Map setLazyProviders;

    public ProviderMaps(
            Map providers, Map lazyProviders, Map setProviders, Map setLazyProviders
    ) {
        this.providers = providers;
        this.lazyProviders = lazyProviders;
        this.setProviders = setProviders;
        this.setLazyProviders = setLazyProviders;
    }
}
