/*
 * Manages TV-searchable items held by a DAO and fetched from a remote source. Local calls count
 * the matches for a text, insert converted items or clear items through TvSearchableDao. Remote
 * keyword lookups go straight to the remote data source as a coroutine call. BootstrapRepository
 * is read only to find the fallback item's image setting. Callers insert either a list converted
 * from DTOs or a single fallback entry keyed by the selector.
 */
package pt.nos.libraries.data_repository.repositories;

import android.support.v4.media.DataClassHelpers;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import pt.nos.libraries.data_repository.api.ApiResult;
import pt.nos.libraries.data_repository.api.datasource.TvSearchableRemoteDataSource;
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto;
import pt.nos.libraries.data_repository.api.dto.tvsearchable.TvSearchableItemDto;
import pt.nos.libraries.data_repository.enums.ImageAssetType;
import pt.nos.libraries.data_repository.localsource.dao.TvSearchableDao;
import pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItemKt;
import pt.nos.libraries.data_repository.utils.Mage;

import kotlin.coroutines.Continuation;

public final class TvSearchableRepository {
  private final TvSearchableDao tvSearchableDao;

  private final TvSearchableRemoteDataSource tvSearchableRemoteDataSource;

  private final BootstrapRepository bootstrapRepository;

  public TvSearchableRepository(final TvSearchableDao tvSearchableDao,
      final TvSearchableRemoteDataSource tvSearchableRemoteDataSource,
      final BootstrapRepository bootstrapRepository) {
    Intrinsics.checkNotNullParameter(tvSearchableDao, "tvSearchableDao");
    Intrinsics.checkNotNullParameter(tvSearchableRemoteDataSource, "tvSearchableRemoteDataSource");
    Intrinsics.checkNotNullParameter(bootstrapRepository, "bootstrapRepository");
    this.tvSearchableDao = tvSearchableDao;
    this.tvSearchableRemoteDataSource = tvSearchableRemoteDataSource;
    this.bootstrapRepository = bootstrapRepository;
  }

  public final int getTvSearchableWithKeywordLocalCount(final String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    // The count comes only from the DAO's content-provider query for the text, without touching
    // the remote source.
    return tvSearchableDao.contentProviderQueryCount(text);
  }

  public final void insertNewSearchableItemsFromDto(final List<TvSearchableItemDto> tvSearchableItemList, final String selector, final Mage mage) {
    Intrinsics.checkNotNullParameter(tvSearchableItemList, "tvSearchableItemList");
    Intrinsics.checkNotNullParameter(selector, "selector");
    // The DTOs are converted using the selector and Mage before the bulk insert, and mage is
    // passed on even when it is null.
    this.tvSearchableDao.insertItems(TvSearchableItemKt.toTvSearchableItemListFromDto(tvSearchableItemList, selector, mage));
  }

  // Inserts a single fallback item that opens the in-app search for the given selector.
  public final void insertNewSearchableItemsFromDto(final String selector, final Mage mage) {
    String url = null;
    Intrinsics.checkNotNullParameter(selector, "selector");
    // This may return null, which is handled below only when a Mage is present.
    String fallbackImageSetting = this.bootstrapRepository.getCustomSettingByName("global_search_fallback_image_url");
    Logger.d("jdoe", "insertNewSearchableItemsFromDto " + fallbackImageSetting);
    // Without a Mage, url stays null and the item is stored with no image url.
    if (mage != null) {
      if (fallbackImageSetting == null) {
        // Replacing null with an empty string means getUrlWithProfile always receives a non-null
        // name.
        fallbackImageSetting = "";
      }
      url = mage.getUrlWithProfile(fallbackImageSetting, ImageAssetType.VOD_COVER.INSTANCE, false, true);
    }
    Logger.d("jdoe", "insertNewSearchableItemsFromDto " + url);
    // The first field is built by passing "nostvSearchable.", the selector and ".nostvSearchable"
    // to DataClassHelpers.concat in that order; for selector "abc" the three pieces are
    // "nostvSearchable.", "abc" and ".nostvSearchable". The image asset carries the url resolved
    // above, which can be null.
    this.tvSearchableDao.insertItem(TvSearchableItemKt.toTvSearchableItem(new TvSearchableItemDto(DataClassHelpers.concat("nostvSearchable.", selector, ".nostvSearchable"), "Abrir pesquisa Acme Vision", null, new ImageAssetDto("2", null, url, null), null, null, Integer.valueOf(2147483646)), selector, null));
  }

  public final void cleanTvSearchableOnAppItem() {
    this.tvSearchableDao.deleteTvSearchableOnAppItemList();
  }

  /**
   * Returns Object under Kotlin's coroutine calling convention: either the ApiResult itself or the
   * suspension marker, in which case the result is delivered later through completion.
   */
  public final Object getTvSearchableWithKeyword(final String keyword,
      final Continuation<? super ApiResult<? extends List<TvSearchableItemDto>>> completion) {
    return tvSearchableRemoteDataSource.tvSearchableWithKeyword(keyword, completion);
  }
}
