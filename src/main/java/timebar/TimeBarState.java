/*
 * Mutable state shared by a time bar's scrub callbacks: the data source, the listener and
 * pending-action lists, the preview container and visibility flags. autoHide starts true and the
 * other flags start false.
 */
package timebar;

import android.widget.FrameLayout;

import java.util.ArrayList;

public final class TimeBarState {
    public final TimeBarDataSource dataSource;
    public final ArrayList listeners;
    public final ArrayList pendingActions;
    public boolean isScrubbing;
    public boolean isEnabled;
    public FrameLayout container;
    public boolean isPending;
    public boolean isVisible;
    public boolean autoHide;

    public TimeBarState(TimeBarDataSource timeBarDataSource) {
        this.dataSource = timeBarDataSource;
        this.listeners = new ArrayList<>();
        this.pendingActions = new ArrayList<>();
        this.autoHide = true;
    }

}
