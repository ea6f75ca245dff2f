/*
 * Holds the default starting tab index for guide sections, set to 0.
 */
package app.deeplink;

import core.ActionFactory;

public abstract class GuideSectionsDefaults {
    public static final int defaultTabIndex;

    static {
        defaultTabIndex = 0;
        new ActionFactory(10, 0);
    }
}
