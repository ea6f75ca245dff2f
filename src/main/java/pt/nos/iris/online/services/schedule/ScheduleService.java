/*
 * Declares a single GET that lists the contents scheduled on the given channels between two dates,
 * authenticated by client id and access token query parameters.
 */
package pt.nos.iris.online.services.schedule;

import java.util.List;

import pt.nos.iris.online.services.entities.Content;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Wraps up the "schedule/range/contents" service
 */
public interface ScheduleService {

    /**
     * Dates are sent as preformatted strings and all channels as one string. isDateInclusive is
     * sent as the text true or false.
     */
    @GET("schedule/range/contents")
    Call<List<Content>> range(@Query("channels") String channels,
                              @Query("minDate") String minDate,
                              @Query("maxDate") String maxDate,
                              @Query("isDateInclusive") boolean isDateInclusive,
                              @Query("client_id") String clientId,
                              @Query("access_token") String accessToken);


}
