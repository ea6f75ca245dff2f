/*
 * Single callback that receives a new position value, named positionWithOffset.
 */
package pt.nos.iris.online.topbar.channels.interfaces;

public interface OnNowPositionListener {
     void onPositionChanged(int positionWithOffset);
}
