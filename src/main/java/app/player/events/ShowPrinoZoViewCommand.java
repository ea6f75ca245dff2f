/*
 * PlayerEvent describing the PrinoZo view: a message and the actions for its main and secondary
 * buttons. Any of the three may be null; equals and hashCode treat null fields consistently, and
 * equality requires all three to match.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action;

public final class ShowPrinoZoViewCommand extends PlayerEvent {
    public final String message;
    public final Action mainBtnAction;
    public final Action secondaryBtnAction;

    public ShowPrinoZoViewCommand(String message, Action mainBtnAction, Action secondaryBtnAction) {
        this.message = message;
        this.mainBtnAction = mainBtnAction;
        this.secondaryBtnAction = secondaryBtnAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowPrinoZoViewCommand)) {
            return false;
        }
        ShowPrinoZoViewCommand that = (ShowPrinoZoViewCommand) other;
        // areEqual compares each field, treating two nulls as equal.
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(mainBtnAction, that.mainBtnAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(secondaryBtnAction, that.secondaryBtnAction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order message, main action, secondary action, multiplying by 31
        // at each step. Example: all null gives 0; a message hash of m with both actions null
        // gives m * 961.
        int result = message == null ? 0 : message.hashCode();
        result = result * 31 + (mainBtnAction == null ? 0 : mainBtnAction.hashCode());
        result = result * 31 + (secondaryBtnAction == null ? 0 : secondaryBtnAction.hashCode());
        // Swapping the two actions usually changes the hash, since their positions carry different
        // multipliers.
        return result;
    }

    @Override
    public String toString() {
        return "ShowPrinoZoView(message=" + message + ", mainBtnAction=" + mainBtnAction + ", secondaryBtnAction=" + secondaryBtnAction + ")";
    }
}
