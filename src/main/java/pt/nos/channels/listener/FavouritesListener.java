package pt.nos.channels.listener;

import java.io.Serializable;

/**
 * Extends Serializable so implementations can go wherever a Serializable is required.
 */
public interface FavouritesListener extends Serializable {
    /** The favourites were saved: the listener reloads them. */
    void updateFavouritesIfNeeded();
}
