/*
 * Declares two Retrofit POST endpoints that each send a list of download request items as the JSON
 * body and return a list of DownloadInfo, identifying the device by the X-Core-DeviceId header and
 * passing client id and access token as query parameters.
 */
package pt.nos.iris.online.services.downloaditems;

import java.util.List;

import pt.nos.iris.online.services.downloaditems.entities.DownloadItemsRequestItem;
import pt.nos.iris.online.services.videopath.entities.DownloadInfo;

import retrofit.Call;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface DownloadItemsService {

	  @POST("downloadItems/sync")
	  Call<List<DownloadInfo>> syncDownload(@Body List<DownloadItemsRequestItem> list, @Header("X-Core-DeviceId") String device, @Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);
	  
	  @POST("downloadItems/statusUpdate")
	  Call<List<DownloadInfo>> updateStatus(@Body List<DownloadItemsRequestItem> list, @Header("X-Core-DeviceId") String device, @Query("client_id") String clientId, @Query("access_token") String AuthenticationToken);

}
