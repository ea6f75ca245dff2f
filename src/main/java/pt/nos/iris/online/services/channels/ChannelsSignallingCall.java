/*
 * Delivers the channel signalling response to a listener. It serves the copy cached in StaticClass
 * when there is one, and otherwise fetches it asynchronously through a new ChannelsWrapper. A
 * fetched body is stored in the cache before the listener is notified, so later calls skip the
 * network.
 */
package pt.nos.iris.online.services.channels;

import pt.nos.iris.online.StaticClass;
import pt.nos.iris.online.services.channels.entities.SignallingResponse;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class ChannelsSignallingCall {
    private final OnChannelsSignallingListener onChannelsSignallingListener;

    public ChannelsSignallingCall(OnChannelsSignallingListener onChannelsSignallingListener) {
        this.onChannelsSignallingListener = onChannelsSignallingListener;
    }

    public void execute() {
        SignallingResponse signallingResponse = StaticClass.getSignallingResponse();

        // On a cache hit the listener runs at once on the caller's thread; on a miss it runs
        // later, from Retrofit's callback.
        if (signallingResponse != null)
            onChannelsSignallingListener.onChannelsSignallingResponse(signallingResponse);
        else {
            ChannelsWrapper channelsWrapper = new ChannelsWrapper();
            channelsWrapper.getChannelsSignalling(new Callback<SignallingResponse>() {
                @Override
                public void onResponse(Response<SignallingResponse> response, Retrofit retrofit) {
                    // Only a successful status caches the body and reaches the listener; a
                    // non-success status or a transport failure leaves both the cache and the
                    // listener untouched.
                    if (response.isSuccess()) {
                        StaticClass.setSignallingResponse(response.body());
                        onChannelsSignallingListener.onChannelsSignallingResponse(response.body());
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    Log.d("onFailure");
                }
            });
        }
    }
}
