/*
 * Declares storage for TV searchable items and the keyword queries behind a content provider: a
 * count of matching items and an Android Cursor over them.
 */
package pt.nos.libraries.data_repository.localsource.dao;

import android.database.Cursor;

import java.util.List;

import pt.nos.libraries.data_repository.localsource.entities.tvsearchable.TvSearchableItem;

public interface TvSearchableDao {

    void insertItem(TvSearchableItem item);

    void insertItems(List<TvSearchableItem> items);

    void deleteTvSearchableOnAppItemList();

    int contentProviderQueryCount(String keyword);

    Cursor contentProviderQueryV2(String keyword);
}
