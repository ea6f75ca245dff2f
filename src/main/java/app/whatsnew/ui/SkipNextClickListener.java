/*
 * Click listener that passes a user action to the fragment's logActionAndExit. The action is
 * chosen by a type fixed at construction, so one class can back both the skip and the next action.
 */
package app.whatsnew.ui;

import android.view.View;

import pt.nos.libraries.analytics.enums.UserActionType;
import pt.nos.whatsnew.WhatsNewFragment;

public final class SkipNextClickListener implements android.view.View.OnClickListener {
    public final int listenerType;
    public final WhatsNewFragment fragment;

    public SkipNextClickListener(WhatsNewFragment whatsNewFragment, int listenerType) {
        this.listenerType = listenerType;
        this.fragment = whatsNewFragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.listenerType;
        WhatsNewFragment whatsNewFragment = this.fragment;
        // Type 0 reports a skip, any other type a next action
        switch (type) {
            case 0:
                // Each branch returns right after logActionAndExit, so exactly one action is
                // logged per click.
                whatsNewFragment.logActionAndExit(UserActionType.SKIP);
                return;
            default:
                whatsNewFragment.logActionAndExit(UserActionType.NEXT);
                return;
        }
    }
}
