/*
 * Callback that receives a signalling response, either cached or freshly fetched, from
 * ChannelsSignallingCall.
 */
package pt.nos.iris.online.services.channels;

import pt.nos.iris.online.services.channels.entities.SignallingResponse;

public interface OnChannelsSignallingListener {
    void onChannelsSignallingResponse(SignallingResponse signallingResponse);
}
