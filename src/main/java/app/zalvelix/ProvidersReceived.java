/*
 * A screen state holding a list of providers, equal to another state when the two lists are equal.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.provider.Provider;
import java.util.List;

public final class ProvidersReceived extends ZalveLixState {
    public final List<Provider> providers;

    public ProvidersReceived(List<Provider> providers) {
        this.providers = providers;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProvidersReceived)) {
            return false;
        }
        ProvidersReceived providersReceived = (ProvidersReceived) other;
        // areEqual falls through to List.equals, so two lists match only when they hold equal
        // elements in the same order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.providers, providersReceived.providers);
    }

    public final int hashCode() {
        // Neither this method nor the constructor checks for null, so a null list makes this
        // throw.
        return this.providers.hashCode();
    }

    public final String toString() {
        return "ProvidersReceived(providers=" + this.providers + ")";
    }
}
