/*
 * A navigation outcome toward the channels screen for one channel URI string. It equals another
 * outcome exactly when the URIs match by Objects.equals.
 */
package app.catalog2;

import java.util.Objects;

public final class CatalogNavigationToChannels extends CatalogNavigation {
    public final String channelUri;

    public CatalogNavigationToChannels(String channelUri) {
        this.channelUri = channelUri;
    }

    @Override
    public boolean equals(Object channelUri) {
        if (this == channelUri) {
            return true;
        }
        if (!(channelUri instanceof CatalogNavigationToChannels)) {
            return false;
        }
        if (!Objects.equals(this.channelUri, ((CatalogNavigationToChannels) channelUri).channelUri)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the string's own hash, so equal URIs give equal hashes, as equals requires.
        return this.channelUri.hashCode();
    }

    @Override
    public String toString() {
        return "CatalogNavigationToChannels(channelUri=" + this.channelUri + ")";
    }
}
