/*
 * Value type naming an action after a panel id: the id is its only state, it decides equality,
 * hashing and the action name, and toString shows it inside a fixed prefix.
 */
package app.actions;

import android.support.v4.media.DataClassHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicPanel implements ActionNamed {
    public final String panelId;

    public DynamicPanel(String panelId) {
        this.panelId = panelId;
    }

    @Override
    public String toString() {
        // Hands the builder seeded with the prefix, panelId and closing parenthesis to the helper
        // to produce the text.
        return DataClassHelpers.endToString(new StringBuilder("Dynamic(panel="), panelId, ")");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof DynamicPanel)) return false;

        DynamicPanel that = (DynamicPanel) o;

        // Intrinsics.areEqual compares null-safely, so two panels with null ids count as equal
        // here.
        return Intrinsics.areEqual(this.panelId, that.panelId);
    }

    @Override
    public String getActionName() {
        return panelId;
    }

    @Override
    public int hashCode() {
        // Calls panelId.hashCode directly, so this needs a non-null panelId.
        return panelId.hashCode();
    }
}
