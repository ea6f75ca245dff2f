/*
 * Wraps a call to showManagementOptions on the held container in a Runnable, so it can be handed
 * to any API that takes one. Every run repeats the call.
 */
package app.player.clicks;

import pt.nos.player.elements.WatchTogetherMediaManagementContainer;

public final class WatchTogetherRefreshRunnable implements Runnable {
    public final WatchTogetherMediaManagementContainer container;

    public WatchTogetherRefreshRunnable(WatchTogetherMediaManagementContainer watchTogetherMediaManagementContainer) {
        this.container = watchTogetherMediaManagementContainer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.container.showManagementOptions();
    }
}
