/*
 * Action asking for a snack bar with the given message text, compared by that text.
 */
package app.navigation;

public final class ShowSnackBar extends Action { public final String message;
    public ShowSnackBar(String message) {
        super();
        // The constructor rejects a null message, so hashCode never meets a null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowSnackBar)) {
            return false;
        }
        ShowSnackBar other = (ShowSnackBar) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "ShowSnackBar(message=" + message + ")";
    }
}
