/*
 * Turns an action into a TextActionItem for a given Context, ready to show.
 */
package app.player.clicks;

import android.content.Context;

public interface ActionItem extends StarActionState {
    TextActionItem resolve(Context context);
}
