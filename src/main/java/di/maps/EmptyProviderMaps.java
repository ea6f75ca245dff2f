package di.maps;

import kotlin.collections.MapsKt;

/**
 * Holds the shared default {@link ProviderMaps} instance.
 */
public abstract class EmptyProviderMaps {

    /**
     * Shared instance; each of the four maps comes from a separate MapsKt.emptyMap() call.
     */
    public static final ProviderMaps EMPTY =
            new ProviderMaps(
                    MapsKt.emptyMap(),
                    MapsKt.emptyMap(),
                    MapsKt.emptyMap(),
                    MapsKt.emptyMap());
}
