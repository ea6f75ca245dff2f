/*
 * Supplies welcome-screen messages to a listener. It fetches them from the URL given in the
 * bootstrap, or falls back to two built-in title/message pairs from string resources. The fallback
 * is used when there is no bootstrap, when the request fails, when the response is unsuccessful,
 * or when the list is empty. The listener is called synchronously when the bootstrap is null, and
 * otherwise from the request callback.
 */
package pt.nos.iris.online.utils.welcomeMessages;

import android.content.Context;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.generic.GenericWrapper;
import pt.nos.iris.online.services.generic.entities.Bootstrap;
import pt.nos.iris.online.services.generic.entities.WelcomeScreenMessage;
import pt.nos.iris.online.utils.Log;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class WelcomeMessagesManager {
    private static String TAG = "WelcomeMessagesManager";

    /**
     * Builds a new list on every call from the two default title and message string resources.
     */
    public static List<WelcomeScreenMessage> getDefaultWelcomeMessages(Context context) {
        List<WelcomeScreenMessage> list = new ArrayList<>();
        list.add(new WelcomeScreenMessage(context.getResources().getString(R.string.default_title_1), context.getResources().getString(R.string.default_message_1)));
        list.add(new WelcomeScreenMessage(context.getResources().getString(R.string.default_title_2), context.getResources().getString(R.string.default_message_2)));

        return list;
    }


    public static void getWelcomeMessages(final Context context, Bootstrap bootstrap, final OnWelcomeMessagesListener iWelcomeMessagesListener) {
        // A null listener is rejected up front, because every path reports its result through it.
        if (iWelcomeMessagesListener == null)
            throw new InvalidParameterException();

        if (bootstrap == null) {
            iWelcomeMessagesListener.onWelcomeMessagesReceived(getDefaultWelcomeMessages(context));
            return;
        }

        new GenericWrapper().getWelcomeScreenMessages(bootstrap.getWelcomeScreenMessagesURL(), new Callback<List<WelcomeScreenMessage>>() {
            @Override
            public void onFailure(Throwable t) {
                iWelcomeMessagesListener.onWelcomeMessagesReceived(getDefaultWelcomeMessages(context));
            }

            @Override
            public void onResponse(Response<List<WelcomeScreenMessage>> response, Retrofit retrofit) {
                if (response.isSuccess()) {
                    Log.i(TAG, "WelcomeMessages file received");
                    List<WelcomeScreenMessage> welcomeScreenMessages = response.body();

                    // A null or empty body is handled like a failure, so the screen always has at
                    // least the defaults to show.
                    if (welcomeScreenMessages != null && welcomeScreenMessages.size() > 0) {
                        iWelcomeMessagesListener.onWelcomeMessagesReceived(welcomeScreenMessages);
                    } else {
                        iWelcomeMessagesListener.onWelcomeMessagesReceived(getDefaultWelcomeMessages(context));
                    }
                } else {
                    iWelcomeMessagesListener.onWelcomeMessagesReceived(getDefaultWelcomeMessages(context));
                }
            }
        });
    }
}
