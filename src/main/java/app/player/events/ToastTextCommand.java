/*
 * PlayerScreenEvent that carries the text for the player's toast.
 */
package app.player.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value event: equality and hash use only toastText, which the constructor checks for null before
 * storing it.
 */
public final class ToastTextCommand implements PlayerScreenEvent {
    public final String toastText;

    public ToastTextCommand(String toastText) {
        Intrinsics.checkNotNullParameter(toastText, "toastText");
        this.toastText = toastText;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastTextCommand)) {
            return false;
        }
        ToastTextCommand that = (ToastTextCommand) other;
        if (!Intrinsics.areEqual(toastText, that.toastText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return toastText.hashCode();
    }

    @Override
    public String toString() {
        // The label is PlayerManageToastText, not the class name.
        return "PlayerManageToastText(toastText=" + toastText + ")";
    }
}
