/*
 * Records one search for analytics: the search term, plus an optional result count and method.
 * profileId starts null and is set afterwards through setProfileId. equals and hashCode include
 * profileId, so it should be filled before the event is hashed.
 */
package analytics.event;

import android.support.v4.media.DataClassHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SearchActionEventModel implements AnalyticsEvent {
    public final String method;
    public String profileId;
    public final String searchTerm;
    public final Integer totalResults;

    /**
     * Bit 1<<n of mask matches the n-th field in toString order (searchTerm, profileId,
     * totalResults, method), so only 0x4 and 0x8 are read. searchTerm must be non-null: it is not
     * checked here, but hashCode calls searchTerm.hashCode() directly.
     */
    public SearchActionEventModel(String searchTerm, Integer totalResults, String method, int mask) {
        this.searchTerm = searchTerm;
        this.profileId = null;
        // each set bit of mask leaves the matching argument at its default, null
        this.totalResults = (mask & 4) != 0 ? null : totalResults;
        this.method = (mask & 8) != 0 ? null : method;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchActionEventModel(searchTerm=");
        DataClassHelpers.appendFields(sb, this.searchTerm, ", profileId=", this.profileId, ", totalResults=");
        sb.append(this.totalResults);
        sb.append(", method=");
        return DataClassHelpers.endToString(sb, this.method, ")");
    }

    @Override // analytics.event.AnalyticsEvent
    public final void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchActionEventModel)) {
            return false;
        }
        SearchActionEventModel searchActionEventModel = (SearchActionEventModel) obj;
        return Intrinsics.areEqual(this.searchTerm, searchActionEventModel.searchTerm) && Intrinsics.areEqual(this.profileId, searchActionEventModel.profileId) && Intrinsics.areEqual(this.totalResults, searchActionEventModel.totalResults) && Intrinsics.areEqual(this.method, searchActionEventModel.method);
    }

    /**
     * Folds searchTerm, profileId, totalResults and method with h = (h + fieldHash) * 31, counting
     * null as 0. The final field is added without a trailing multiply.
     */
    @Override
    public final int hashCode() {
        int searchTermHash = this.searchTerm.hashCode() * 31;
        String profileId = this.profileId;
        int profileIdHash = (searchTermHash + (profileId == null ? 0 : profileId.hashCode())) * 31;
        Integer totalResults = this.totalResults;
        int totalResultsHash = (profileIdHash + (totalResults == null ? 0 : totalResults.hashCode())) * 31;
        String method = this.method;
        return totalResultsHash + (method != null ? method.hashCode() : 0);
    }
}
