/*
 * Declares the Retrofit contract for the item search endpoint in two forms that differ only in
 * whether an expand query parameter is sent. The caller supplies the profile header, client id and
 * access token on every call.
 */
package pt.nos.iris.online.services.search;

import pt.nos.iris.online.services.search.entities.Search;

import retrofit.Call;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Query;

public interface SearchService {
    @GET("search/items")
    Call<Search> search(@Query("keyword") String keyword,
                        @Query("criteria") String criteria,
                        @Header("X-Core-ProfileId") String profileId,
                        @Query("client_id") String clientId,
                        @Query("access_token") String accessToken);


    /**
     * Same path and parameters as the shorter form, plus the expand value sent as an extra query
     * parameter.
     */
    @GET("search/items")
    Call<Search> search(@Query("keyword") String keyword,
                        @Query("criteria") String criteria,
                        @Query("expand") String expand,
                        @Header("X-Core-ProfileId") String profileId,
                        @Query("client_id") String clientId,
                        @Query("access_token") String accessToken);
}
