package app.navigation;

import com.google.gson.internal.g_2;

import pt.nos.libraries.data_repository.domain.models.deeplink.GenericMenuDeeplink;

/**
 * Event carrying the programme-info deep link. Equality and hash depend only on deepLinkInfo, so
 * equal events always hash alike.
 */
public final class CameFromZalveLixDeepLink extends Event {
    public final GenericMenuDeeplink deepLinkInfo;

    public CameFromZalveLixDeepLink(GenericMenuDeeplink deepLinkInfo) {
        g_2.k(deepLinkInfo, "deepLinkInfo");
        this.deepLinkInfo = deepLinkInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameFromZalveLixDeepLink)) {
            return false;
        }
        CameFromZalveLixDeepLink that = (CameFromZalveLixDeepLink) other;
        if (!g_2.b(this.deepLinkInfo, that.deepLinkInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.deepLinkInfo.hashCode();
    }

    @Override
    public String toString() {
        return "CameFromZalveLixDeepLink(deepLinkInfo=" + deepLinkInfo + ")";
    }
}
