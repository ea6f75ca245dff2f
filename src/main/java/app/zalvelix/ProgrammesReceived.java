/*
 * State carrying a received list of programme node items, the id of the selected one, and a
 * more-arrow flag; all three fields define equality and hash.
 */
package app.zalvelix;

import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem;
import java.util.List;

public final class ProgrammesReceived extends ZalveLixState {
    public final List<NodeItem> programmes;
    public final String selectedProgrammeId;
    public final boolean showMoreArrow;

    /**
     * The selected id comes first in the argument list but second in the fields. Only the list is
     * required, and the id may be null.
     */
    public ProgrammesReceived(String selectedProgrammeId, List<NodeItem> programmes, boolean showMoreArrow) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(programmes, "programmes");
        this.programmes = programmes;
        this.selectedProgrammeId = selectedProgrammeId;
        this.showMoreArrow = showMoreArrow;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProgrammesReceived)) {
            return false;
        } else {
            ProgrammesReceived other = (ProgrammesReceived)object;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.programmes, other.programmes)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selectedProgrammeId, other.selectedProgrammeId)) {
                return false;
            } else {
                return this.showMoreArrow == other.showMoreArrow;
            }
        }
    }

    /**
     * Folds the list hash, the id hash (0 when null) and the arrow bit with multiplier 31. A list
     * hash of 2, no id and the arrow shown give (2*31+0)*31+1 = 1923.
     */
    public final int hashCode() {
        int result = this.programmes.hashCode() * 31;
        String selectedProgrammeId = this.selectedProgrammeId;
        result = (result + (selectedProgrammeId == null ? 0 : selectedProgrammeId.hashCode())) * 31;
        int moreArrow = this.showMoreArrow ? 1 : 0;

        return result + moreArrow;
    }

    /**
     * Prints the fields in declaration order, not in argument order.
     */
    public final String toString() {
        List programmes = this.programmes;
        String selectedProgrammeId = this.selectedProgrammeId;
        boolean showMoreArrow = this.showMoreArrow;
        return "ProgrammesReceived(programmes=" + programmes + ", selectedProgrammeId=" + selectedProgrammeId + ", showMoreArrow=" + showMoreArrow + ")";
    }
}
