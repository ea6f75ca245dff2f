/*
 * An ActionItem whose text, icon and listener are already concrete values rather than resource
 * ids. Resolving it needs no Context and returns the same instance. ResourceActionItem.resolve
 * produces these, and equality and hashing cover all three fields.
 */
package app.player.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TextActionItem implements ActionItem {

    public final String text;

    public final Drawable icon;

    public final View.OnClickListener listener;

    public TextActionItem(String text, Drawable drawable, View.OnClickListener listener) {
        // Only the listener is checked: a null listener throws at construction, while text and
        // icon are not checked here.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.text = text;
        this.icon = drawable;
        this.listener = listener;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextActionItem)) {
            return false;
        }
        TextActionItem textActionItem = (TextActionItem) obj;
        if (!Intrinsics.areEqual(this.text, textActionItem.text) || !Intrinsics.areEqual(this.icon, textActionItem.icon) || !Intrinsics.areEqual(this.listener, textActionItem.listener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return (this.text.hashCode() * 31 + this.icon.hashCode()) * 31 + this.listener.hashCode();
    }

    @Override
    public TextActionItem resolve(Context context) {
        return this;
    }

    public String toString() {
        return "Literals(text=" + this.text + ", icon=" + this.icon + ", listener=" + this.listener + ')';
    }
}
