package di.maps;

import kotlin.collections.d_2;

/**
 * Holds the shared default {@link ProviderMaps} instance.
 */
public abstract class EmptyProviderMaps {

    /**
     * Shared instance; each of the four maps comes from a separate d_2.K0() call.
     */
    public static final ProviderMaps EMPTY =
            new ProviderMaps(
                    d_2.K0(),
                    d_2.K0(),
                    d_2.K0(),
                    d_2.K0());
}
