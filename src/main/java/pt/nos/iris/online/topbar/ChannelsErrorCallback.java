/*
 * Turns the result of a Retrofit Void call into an error screen on ChannelsActivityTabletV2. For a
 * 401 whose JSON body carries an error code, it releases the player and shows that code with its
 * title and message. Responses that do not return early show code "11" with the default title and
 * message strings.
 */
package pt.nos.iris.online.topbar;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import pt.nos.iris.online.R;
import pt.nos.iris.online.services.videopath.entities.NosError;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

class ChannelsErrorCallback implements Callback<Void> {

    final ChannelsActivityTabletV2 activity;

    ChannelsErrorCallback(ChannelsActivityTabletV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Response<Void> response, Retrofit retrofit) {
        if (!response.isSuccess()) {
            if (response.code() == 401) {
                try {
                    // The error body is read as a string once and then parsed with Gson into
                    // NosError.
                    String error = response.errorBody().string();
                    Gson gson = new Gson();
                    NosError nosError = gson.fromJson(error, NosError.class);
                    if (nosError != null && nosError.getError() != null) {
                        // Only a non-null error code selects the server's screen; a null title or
                        // message is passed on as is.
                        if (nosError.getError().getCode() != null) {
                            // The player is released only on the coded 401 path, before that
                            // screen is shown.
                            activity.releasePlayer();
                            activity.showErrorScreen(
                                    nosError.getError().getCode(),
                                    nosError.getError().getTitle(),
                                    nosError.getError().getMessage());
                            return;
                        }
                    }
                    // A 401 whose body has no error code falls through to the default screen.
                } catch (IOException e) {
                    // unreadable body: fall through to the default error screen
                } catch (JsonParseException e) {
                    // body is not valid JSON: fall through to the default error screen
                }
            }
        }
        // This is the fallback for every case that did not return above, including unreadable or
        // invalid 401 bodies.
        activity.showErrorScreen("11", activity.getApplicationContext().getString(R.string.disclamer_default_title), activity.getApplicationContext().getString(R.string.disclamer_default_message));

    }

    @Override
    public void onFailure(Throwable error) {

    }
}
