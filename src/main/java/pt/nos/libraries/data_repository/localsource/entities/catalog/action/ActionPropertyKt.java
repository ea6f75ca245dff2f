/*
 * Returns the value of the first property named exactly "AssetId", or null when there is none.
 * Unlike the Action helper getPropertyAssetId, which ignores case, a property named "assetid" does
 * not match here.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog.action;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ActionPropertyKt {
    public static final String getAssetId(List<ActionProperty> properties) {
        Intrinsics.checkNotNullParameter(properties, "<this>");
        Iterator<ActionProperty> it = properties.iterator();
        ActionProperty found = null;
        while (it.hasNext()) {
            ActionProperty next = it.next();
            if (Intrinsics.areEqual(next.getName(), "AssetId")) {
                found = next;
                break;
            }
        }
        if (found != null) {
            return found.getValue();
        }
        return null;
    }
}
