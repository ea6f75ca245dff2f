/*
 * Serializable interface with a single method that reloads a channel.
 */
package pt.nos.libraries.data_repository;

import java.io.Serializable;

public interface InteractWithPlayer extends Serializable {
    void reloadChannel(boolean addProtection) ;
}
