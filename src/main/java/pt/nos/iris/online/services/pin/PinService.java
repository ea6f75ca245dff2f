/*
 * Declares the Retrofit endpoint for checking a PIN, with the pin type in the path, the profile id
 * as a header, a map as the body and the credentials as query parameters.
 */
package pt.nos.iris.online.services.pin;

import java.util.HashMap;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface PinService {

    /*
     * Validate pin according to a specific pinType
     */
    @POST("households/me/pins/{pinType}/validate")
    Call<Void> validatePincode(@Path("pinType") String pinType,
                         @Header("X-Core-ProfileId") String profileId, @Body HashMap<String, String> body,
                         @Query("client_id") String client_id,
                         @Query("access_token") String access_token);
}
