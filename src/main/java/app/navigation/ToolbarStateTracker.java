/*
 * Classifies each app bar offset as expanded, collapsed or in between. When the class changes, it
 * records on the menu fragment whether the home toolbar counts as shown.
 */
package app.navigation;

import com.google.android.material.appbar.AppBarLayout;

import pt.nos.menu.MenuFragment;
import pt.nos.menu.listener.ToolbarStateChangeListener;

public final class ToolbarStateTracker implements AppBarLayout.OnOffsetChangedListener {

    public final MenuFragment menuFragment;

    /**
     * Holds the last computed state. It starts as IDLE, so the first fully expanded or fully
     * collapsed offset always dispatches.
     */
    public ToolbarStateChangeListener.State state;

    public ToolbarStateTracker(MenuFragment menuFragment)
    {
        this.menuFragment = menuFragment;
        this.state = ToolbarStateChangeListener.State.IDLE;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        ToolbarStateChangeListener.State newState;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        // Zero is checked first, so with a scroll range of 0, an offset of 0 counts as EXPANDED
        // rather than COLLAPSED. For a range of 300, 0 is EXPANDED, -300 is COLLAPSED and -120 is
        // IDLE.
        if (verticalOffset == 0) {
            newState = ToolbarStateChangeListener.State.EXPANDED;
            if (this.state != newState) {
                this.dispatchState(appBarLayout, newState);
            }
        } else {
            if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                newState = ToolbarStateChangeListener.State.COLLAPSED;
                if (this.state != newState) {
                    this.dispatchState(appBarLayout, newState);
                }
            } else {
                newState = ToolbarStateChangeListener.State.IDLE;
                if (this.state != newState) {
                    this.dispatchState(appBarLayout, newState);
                }
            }
        }

        // The state is stored after dispatch, so dispatchState runs only when the class changes,
        // not on every scroll frame.
        this.state = newState;
    }

    public final void dispatchState(AppBarLayout appBarLayout, ToolbarStateChangeListener.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        // Other states leave the flag unchanged
        switch (state) {
            case COLLAPSED:
                // homeToolbarShown therefore follows the last fully collapsed or fully expanded
                // position, and passing through IDLE keeps its value.
                this.menuFragment.homeToolbarShown = false;
                break;
            case EXPANDED:
                this.menuFragment.homeToolbarShown = true;
                break;
            default:
                break;
        }
    }
}
