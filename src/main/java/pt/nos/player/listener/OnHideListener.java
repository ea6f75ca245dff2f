/*
 * Empty Serializable marker; NextBestActionNextEpisode.hide() casts the registered one to
 * PlayerHideListener.
 */
package pt.nos.player.listener;

import java.io.Serializable;

public interface OnHideListener extends Serializable {
}
