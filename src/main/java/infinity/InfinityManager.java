/*
 * Groups the context, options, event tracker and listener list for one manager. The constructor
 * creates a new EventTracker and builds the listener list from a one-element array holding the
 * listener it is given. The preferences and source fields are not set by the constructor, so they
 * stay null until assigned. viewTransform is not final and can be replaced later.
 */
package infinity;

import android.content.Context;

import collections.ArrayListBuilder;

import config.InfinityEventListener;
import config.InfinityOptions;

import java.util.ArrayList;

import player.Renderer;

import tracking.EventTracker;

import transform.ProgrammeInfoHolder;

public final class InfinityManager {
    public final Context context;
    public final InfinityOptions options;
    public final EventTracker tracker;

    public final ArrayList<InfinityEventListener> listeners;
    public SessionPreferences preferences;
    public ProgrammeInfoHolder viewTransform;
    public Renderer source;

    public InfinityManager(Context context, ProgrammeInfoHolder viewTransform,
            InfinityEventListener infinityEventListener, InfinityOptions options) {
        this.context = context;
        this.viewTransform = viewTransform;
        this.options = options;
        this.tracker = new EventTracker();
        this.listeners = ArrayListBuilder.arrayListOf(new InfinityEventListener[]{infinityEventListener});
    }
}
