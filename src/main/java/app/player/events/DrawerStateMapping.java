/*
 * Builds a lookup table indexed by DrawerState ordinal: CLOSED gives 1, OPENED gives 2, and any
 * other state gives 0. Each entry is wrapped in its own catch, so a constant missing at runtime
 * leaves only that entry at 0.
 */
package app.player.events;

import pt.nos.libraries.analytics.enums.DrawerState;

public abstract class DrawerStateMapping {
    public static final int[] $SwitchMap$pt$nos$libraries$analytics$enums$DrawerState;

    static {
        int[] mapping = new int[DrawerState.values().length];
        try {
            mapping[DrawerState.CLOSED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DrawerState.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$pt$nos$libraries$analytics$enums$DrawerState = mapping;
    }
}
