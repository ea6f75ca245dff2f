/*
 * Runs a videopath heartbeat for one asset and reports the outcome through
 * OnSessionControlListener.onUnAuthorizeSession. It passes the parsed NosError for a 401 with an
 * error code, and null in the other handled cases.
 */
package pt.nos.iris.online.utils;

import android.content.Context;

import com.google.gson.Gson;

import pt.nos.iris.online.services.videopath.VideopathWrapper;
import pt.nos.iris.online.services.videopath.entities.NosError;

import retrofit.Callback;
import retrofit.Response;
import retrofit.Retrofit;

public class SessionControlManager {

    private final String assetId;
    private final Context context;
    private final OnSessionControlListener onSessionControlListener;

    public SessionControlManager(String assetId, Context context, OnSessionControlListener onSessionControlListener) {
        this.assetId = assetId;
        this.context = context;
        this.onSessionControlListener = onSessionControlListener;
    }

    public void displayStreamError() {
        new VideopathWrapper(context).getHeartBeat(assetId, new Callback<Void>() {
            @Override
            public void onResponse(Response<Void> response, Retrofit retrofit) {
                // A 401 body is parsed with Gson into NosError. If it has an error code the
                // listener gets it; if not, the method returns without calling the listener. A
                // read or parse exception falls through to the null call.
                if(!response.isSuccess() && response.code()==401){
                    try {
                        String responseError = response.errorBody().string();
                        Gson gson = new Gson();

                        NosError nos_error = gson.fromJson(responseError, NosError.class);


                        if(nos_error !=null && nos_error.getError() !=null && nos_error.getError().getCode()!=null){
                            onSessionControlListener.onUnAuthorizeSession(nos_error);
                        }
                        return;
                    } catch (Exception e) {

                    }
                }
                // Also reached on success and on any non-401 error, so a working heartbeat still
                // calls onUnAuthorizeSession with null.
                onSessionControlListener.onUnAuthorizeSession(null);
            }
            @Override
            public void onFailure(Throwable t) {
                onSessionControlListener.onUnAuthorizeSession(null);
            }
        });
    }

    public interface OnSessionControlListener {

        void onUnAuthorizeSession(NosError nosError);
    }

}
