/*
 * Describes an action by a string resource id, a drawable resource id and a click listener. It
 * resolves them against a Context into a TextActionItem for display. Equality, hashing and
 * toString cover all three fields.
 */
package app.player.clicks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceActionItem implements ActionItem {
    public final int text;

    public final int icon;

    public final View.OnClickListener listener;

    public ResourceActionItem(int text, int icon, View.OnClickListener listener) {
        this.text = text;
        this.icon = icon;
        this.listener = listener;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceActionItem)) {
            return false;
        }
        ResourceActionItem resourceActionItem = (ResourceActionItem) obj;
        if (this.text != resourceActionItem.text || this.icon != resourceActionItem.icon || !Intrinsics.areEqual(this.listener, resourceActionItem.listener)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the fields as ((text * 31) + icon) * 31 plus the listener's hash. For example,
        // text 2 and icon 3 give 2015 before the listener term. The int arithmetic wraps silently
        // for large ids.
        return this.listener.hashCode() + (((this.text * 31) + this.icon) * 31);
    }

    @Override
    public TextActionItem resolve(Context context) {
        // A missing drawable makes resolve return null instead of an item. The string is loaded
        // only once the drawable is found.
        Drawable drawable = ContextCompat.getDrawable(context, this.icon);
        if (drawable != null) {
            String string = context.getString(this.text);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(this.text)");
            return new TextActionItem(string, drawable, this.listener);
        }
        return null;
    }

    public String toString() {
        return "Resources(text=" + this.text + ", icon=" + this.icon + ", listener=" + this.listener + ')';
    }
}
