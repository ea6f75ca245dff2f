/*
 * Lets OkHttp retry a rejected request after it replaces the access_token query parameter.
 * authenticate counts the responses already received for the request. On the first challenge it
 * refreshes the token through AppAuth and blocks until the callback runs. On the second it resends
 * with the latest known token without refreshing, and from the third on it gives up by returning
 * null. The refreshed token is kept in a_token, and updateRequest falls back to
 * StaticClass.get_access_token() when a_token is still empty.
 */
package pt.nos.iris.online.utils;

import android.content.Context;

import com.squareup.okhttp.Authenticator;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Proxy;
import java.util.concurrent.CountDownLatch;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.browser.AnyBrowserMatcher;

import pt.nos.iris.online.StaticClass;

public class TokenAuthenticator implements com.squareup.okhttp.Authenticator {
    private static final String TAG = "TokenAuthenticator";
    /**
     * Response-chain length at which the request is resent without another refresh.
     */
    private static final int retryCount = 2;

    /**
     * Written in the AppAuth callback and read by the thread waiting in authenticate; volatile
     * makes that write visible across threads.
     */
    private volatile String a_token = "";

    /**
     * Counts this response plus its priorResponse chain: the first challenge gives 1, the
     * challenge after one retry gives 2.
     */
    private static int responseCount(Response response) {
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }


    private Request updateRequest(Response response){
        Request newRequest=null;
        if(a_token!=""){ //newest token
            // Removing every access_token before adding one leaves exactly one parameter:
            // "?a=1&access_token=old" becomes "?a=1&access_token=new".
            HttpUrl updatedUrl = response.request().httpUrl().newBuilder()
                    .removeAllQueryParameters("access_token")
                    .addQueryParameter("access_token", a_token)
                    .build();
            newRequest = response.request().newBuilder()
                    .url(updatedUrl)
                    .build();
        }else{

            HttpUrl updatedUrl = response.request().httpUrl().newBuilder()
                    .removeAllQueryParameters("access_token")
                    .addQueryParameter("access_token", StaticClass.get_access_token())
                    .build();
            newRequest = response.request().newBuilder()
                    .url(updatedUrl)
                    .build();
        }


       return newRequest;
    }

    @Override
    public com.squareup.okhttp.Request authenticate (Proxy proxy, Response response) throws IOException {

        // On the second challenge the request is resent with whatever token is current, with no
        // new refresh.
        if (responseCount(response) == retryCount){ //RPC pediu retry, last token
            return updateRequest(response);
        }else if(responseCount(response) > retryCount) { //RPC chamado pela 3ª vez
            Log.d("ROE", "mNOSAuth==null " + response.request().httpUrl());
            return null;
        }else{ //New token and update Request
            Context context = StaticClass.getMyContext();
            // A count of one turns the asynchronous refresh into a blocking call; both callback
            // paths count it down so await can return.
            final CountDownLatch latch = new CountDownLatch(1);
            final AppAuthConfiguration mServiceConfig =
            new AppAuthConfiguration.Builder()
                    .setBrowserMatcher(AnyBrowserMatcher.INSTANCE)
                    .build();
            final AuthorizationService authService = new AuthorizationService(context, mServiceConfig);

            //refresh Token
            StaticClass.mNOSAuth.getAuthState().performActionWithFreshTokens(authService, new AuthState.AuthStateAction() {
                @Override
                public void execute(String accessToken, String idToken, AuthorizationException ex) {

                    // On a refresh error a_token keeps its previous value, so the request is still
                    // resent using the old token or the global one.
                    if (ex != null) {
                        latch.countDown();
                        return;
                    }
                    a_token=accessToken;
                    latch.countDown();

                }

            });

            //Espera Async
            try {
                latch.await();
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the interrupt is turned into an IOException,
                // which OkHttp passes back to the caller.
                Thread.currentThread().interrupt();
                throw new InterruptedIOException();
            } finally {
                // The authorization service is disposed on every path, including after an
                // interrupt.
                authService.dispose();
            }
        }


        return updateRequest(response);
    }


    @Override
    public Request authenticateProxy(Proxy proxy, Response response) throws IOException {
        // Proxy challenges are not answered; null ends the attempt.
        return null;
    }



}
