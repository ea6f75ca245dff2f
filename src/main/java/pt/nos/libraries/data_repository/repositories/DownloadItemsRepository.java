package pt.nos.libraries.data_repository.repositories;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.api.ApiResult;
import pt.nos.libraries.data_repository.api.datasource.DownloadItemsRemoteDataSource;
import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadInfoDto;
import pt.nos.libraries.data_repository.api.dto.downloaditems.DownloadItemsRequestItem;

import kotlin.coroutines.Continuation;

/**
 * Repository to sync and update download status
 */
public final class DownloadItemsRepository {

    private final DownloadItemsRemoteDataSource downloadItemsRemoteDataSource;

    /**
     * Constructor for DownloadItemsRepository.
     *
     * @param downloadItemsRemoteDataSource The remote data source for download items.
     */
    public DownloadItemsRepository(DownloadItemsRemoteDataSource downloadItemsRemoteDataSource) {
        Intrinsics.checkNotNullParameter(downloadItemsRemoteDataSource, "downloadItemsRemoteDataSource");
        this.downloadItemsRemoteDataSource = downloadItemsRemoteDataSource;
    }

    /**
     * Syncs the given download items through the remote data source.
     *
     * @param downloadInfoList The list of download items to sync.
     */
    public final Object syncDownload(List<DownloadItemsRequestItem> downloadInfoList, Continuation<? super ApiResult<? extends List<DownloadInfoDto>>>$completion) {
        // The list and continuation go straight to the data source. No empty-list or duplicate
        // checks happen here, so the data source sees exactly what the caller passed.
        return downloadItemsRemoteDataSource.syncDownload(downloadInfoList,$completion);
    }

    /**
     * Updates the download status through the remote data source.
     *
     * @param playerState The list of download items with updated status.
     */
    public final Object updateStatus(List<DownloadItemsRequestItem> playerState, Continuation<? super ApiResult<? extends List<DownloadInfoDto>>>$completion) {
       // Same pass-through as syncDownload, with the same result type; nothing here filters the
       // list.
       return downloadItemsRemoteDataSource.updateStatus(playerState,$completion);
    }
}
