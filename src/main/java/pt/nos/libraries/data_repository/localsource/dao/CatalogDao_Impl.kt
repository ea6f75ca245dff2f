/*
 * Stores and reads catalog node items in the SQLite table node_item through Room, one row per
 * NodeItem spread over 32 columns. Plain fields are bound directly, while enums, images, content,
 * topic, child lists, actions, bookmarks, metadata, cameras, dates and the deeplink pass through
 * converter objects in both directions, so each write and its matching read must use paired
 * converters. The constructor builds one insertion adapter, one update adapter and four reusable
 * statements over the shared RoomDatabase, and every write borrows one of them under a transaction
 * and gives it back afterwards. Blocking queries bind their arguments, open a cursor, map rows
 * back into NodeItem objects or single strings and close the cursor in a finally block. The
 * suspend methods run the same kind of work through CoroutinesRoom, off the caller's thread.
 */
package pt.nos.libraries.data_repository.localsource.dao

import android.database.Cursor
import android.net.Uri
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import pt.nos.libraries.data_repository.enums.MenuItemType
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.converters.BookmarkConverter
import pt.nos.libraries.data_repository.localsource.converters.ChannelCameraConverters
import pt.nos.libraries.data_repository.localsource.converters.EnumConverters
import pt.nos.libraries.data_repository.localsource.converters.ProfileConverters
import pt.nos.libraries.data_repository.localsource.converters.RoomConverters
import pt.nos.libraries.data_repository.localsource.converters.UriConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.ActionConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.CatalogConverters
import pt.nos.libraries.data_repository.localsource.converters.catalog.ContentConverters
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemBookmark
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItemMetadata
import pt.nos.libraries.data_repository.localsource.entities.catalog.Topic
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset
import kotlin.Unit
import kotlin.coroutines.Continuation
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements CatalogDao over one RoomDatabase. Its only state is the database handle plus the
 * adapters and statements built once in init, so one instance can serve repeated calls, each call
 * borrowing and returning the objects it uses.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CatalogDao_Impl(
  __db: RoomDatabase,
) : CatalogDao {
  private val __db: RoomDatabase

  /**
   * Writes a whole NodeItem with INSERT OR REPLACE, so a row that clashes on a unique or primary
   * key is deleted and replaced rather than the insert failing.
   */
  private val __insertionAdapterOfNodeItem: EntityInsertionAdapter<NodeItem>

  /**
   * Rewrites every column of the row whose _id equals the entity's _id. A NodeItem whose _id
   * matches no row changes nothing and raises no error.
   */
  private val __updateAdapterOfNodeItem: EntityDeletionOrUpdateAdapter<NodeItem>

  /**
   * Replaces only the actions column for rows matching both a node item id and a menu id; used by
   * the suspend update that takes three arguments.
   */
  private val __preparedStmtOfUpdate: SharedSQLiteStatement

  /**
   * Deletes the rows whose parent_node_item_id equals one bound value.
   */
  private val __preparedStmtOfDeleteNodeItemsByParentNodeId: SharedSQLiteStatement

  /**
   * Deletes the rows of one menu that carry a given root flag.
   */
  private val __preparedStmtOfDeleteNodeItemsByMenuIdAndIsRoot: SharedSQLiteStatement

  /**
   * Takes no arguments and empties the whole table.
   */
  private val __preparedStmtOfDeleteAllNodeItems: SharedSQLiteStatement

  /**
   * Each adapter and statement only holds its SQL text here; SharedSQLiteStatement compiles the
   * SQL when first acquired and then hands out the same compiled statement, so building these
   * objects in the constructor does not touch the database.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfNodeItem = object : EntityInsertionAdapter<NodeItem>(__db) {
      // Placeholder 1 is wrapped in nullif(?, 0): binding an _id of 0 sends NULL, which, for an
      // integer primary key, lets SQLite choose a fresh rowid, while a non-zero _id names that
      // exact row and, through OR REPLACE, overwrites it. The column list fixes the order bind
      // must follow.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `node_item` (`_id`,`node_item_id`,`parent_node_item_id`,`parent_node_item_name`,`request_nav_link`,`menu_id`,`is_root_item`,`type`,`rail_type`,`title`,`sub_title`,`tile_image`,`is_locked`,`is_adult`,`sort_order`,`content`,`topic`,`preview_all_contents`,`detail_node_item_nav_link`,`sub_node_items_nav_link`,`sub_node_items`,`actions_link`,`actions`,`db_insertion_timestamp`,`grid_items_link`,`bookmarks`,`node_item_metadata`,`node_item_bookmarks_metadata`,`cameras`,`rail_index_home`,`deeplink`,`default_selection`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the 32 placeholders in the column order of createQuery; position n here must match
      // the nth column named there, so adding a column means adding it to both at the same place.
      // Nullable values take bindNull, booleans become 1 or 0, and structured fields are turned
      // into text by converter objects, whose null result is stored as SQL NULL.
      public override fun bind(statement: SupportSQLiteStatement, entity: NodeItem) {
        // Always bound, even when 0; the nullif in the SQL is what turns 0 into NULL.
        statement.bindLong(1, entity._id)
        if (entity.nodeItemId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.nodeItemId!!)
        }
        if (entity.parentNodeItemId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.parentNodeItemId!!)
        }
        if (entity.parentNodeItemName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.parentNodeItemName!!)
        }
        if (entity.requestedNavLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.requestedNavLink)
        }
        if (entity.menu_id == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.menu_id!!)
        }
        // Non-null Boolean stored as 1 or 0, e.g. isRootItem true binds 1.
        // getRootItemsByMenuIdAndIsRoot and deleteNodeItemsByMenuIdAndIsRoot encode their flag the
        // same way, so their equality tests match these rows.
        val _tmp: Int = if (entity.isRootItem) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // The enum is stored as the text EnumConverters produces, and readers use
        // EnumConverters.toNodeItemType, so both sides must agree on that text for a row to come
        // back with the same type.
        val _tmp_1: String? = EnumConverters.fromNodeItemTypeJson(entity.type)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        // Rail type follows the same pattern, written by fromRailTypeJson and read back with
        // toRailType.
        val _tmp_2: String? = EnumConverters.fromRailTypeJson(entity.railType)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_2)
        }
        if (entity.title == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.title)
        }
        if (entity.subTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.subTitle!!)
        }
        // The tile image is saved as text from ProfileConverters and rebuilt on read with
        // toImageAsset.
        val _tmp_3: String? = ProfileConverters.fromImageAssetJson(entity.tileImage)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_3)
        }
        // Nullable Boolean kept in three states: null stores SQL NULL, true stores 1, false stores
        // 0. The readers test isNull first, so NULL comes back as null rather than false.
        val _tmp_4: Int? = entity.isLocked?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_4.toLong())
        }
        val _tmp_5: Int? = entity.isAdult?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5.toLong())
        }
        // sortOrder here and railIndexHome at position 30 are non-null Ints widened to Long for
        // binding; readers restore them with getInt.
        statement.bindLong(15, entity.sortOrder.toLong())
        // Content is serialised by ContentConverters and restored by toContent on read.
        val _tmp_6: String? = ContentConverters.fromContentJson(entity.content)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmp_6)
        }
        // Topic is written by CatalogConverters.fromTopicJson and read back with toTopic.
        val _tmp_7: String? = CatalogConverters.fromTopicJson(entity.topic)
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmp_7)
        }
        val _tmp_8: Int? = entity.previewAllContents?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_8.toLong())
        }
        if (entity.detailNodeItemsNavLink == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.detailNodeItemsNavLink!!)
        }
        if (entity.subNodeItemsNavLink == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.subNodeItemsNavLink)
        }
        // Child node items are serialised into this row's own text column. Rows returned by
        // getChildItems are found through parent_node_item_id instead, and this class does not
        // keep the two in step.
        val _tmp_9: String? = CatalogConverters.fromNodeItemListJson(entity.subNodeItems)
        if (_tmp_9 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_9)
        }
        if (entity.actionsLink == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.actionsLink)
        }
        // Actions go through fromActionListJson, the same function the three-argument update uses,
        // so both write paths produce text that toActionList can read.
        val _tmp_10: String? = ActionConverters.fromActionListJson(entity.actions)
        if (_tmp_10 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_10)
        }
        // The Date goes through RoomConverters.dateToTimestamp as a Long; a null result stores
        // NULL, and readers restore it with fromTimestamp.
        val _tmp_11: Long? = RoomConverters.dateToTimestamp(entity.dbInsertionTimestamp)
        if (_tmp_11 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_11)
        }
        if (entity.gridItemsLink == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.gridItemsLink!!)
        }
        // The bookmark list is stored as text from BookmarkConverter and rebuilt by
        // toNodeItemBookmarkList.
        val _tmp_12: String? = BookmarkConverter.fromNodeItemBookmarkListJson(entity.bookmarks)
        if (_tmp_12 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_12)
        }
        // metadata at position 27 and bookmarksMetadata at position 28 use the same
        // BookmarkConverter function, so both columns share one text format and both are read back
        // with toBookmarksMetadata.
        val _tmp_13: String? = BookmarkConverter.fromBookmarksMetadataJson(entity.metadata)
        if (_tmp_13 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_13)
        }
        val _tmp_14: String? = BookmarkConverter.fromBookmarksMetadataJson(entity.bookmarksMetadata)
        if (_tmp_14 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_14)
        }
        // Camera list serialised by ChannelCameraConverters and rebuilt on read by
        // toChannelCameraList.
        val _tmp_15: String? = ChannelCameraConverters.fromChannelCameraListJson(entity.cameras)
        if (_tmp_15 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmp_15)
        }
        statement.bindLong(30, entity.railIndexHome.toLong())
        // The Uri is stored as text from UriConverters and parsed back with fromStringToUri on
        // read.
        val _tmp_16: String? = UriConverters.fromUriToString(entity.deeplink)
        if (_tmp_16 == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmp_16)
        }
        // defaultSelection is a non-null Boolean, so it is always 1 or 0 and never NULL.
        val _tmp_17: Int = if (entity.defaultSelection) 1 else 0
        statement.bindLong(32, _tmp_17.toLong())
      }
    }
    // Binds the same 32 values as the insertion adapter plus a 33rd for the WHERE clause. OR ABORT
    // makes a constraint violation abort this statement; the exception then skips
    // setTransactionSuccessful in update, so endTransaction keeps nothing.
    this.__updateAdapterOfNodeItem = object : EntityDeletionOrUpdateAdapter<NodeItem>(__db) {
      // SET also writes _id, bound to the same value as WHERE _id, so the key of the matched row
      // stays as it was.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `node_item` SET `_id` = ?,`node_item_id` = ?,`parent_node_item_id` = ?,`parent_node_item_name` = ?,`request_nav_link` = ?,`menu_id` = ?,`is_root_item` = ?,`type` = ?,`rail_type` = ?,`title` = ?,`sub_title` = ?,`tile_image` = ?,`is_locked` = ?,`is_adult` = ?,`sort_order` = ?,`content` = ?,`topic` = ?,`preview_all_contents` = ?,`detail_node_item_nav_link` = ?,`sub_node_items_nav_link` = ?,`sub_node_items` = ?,`actions_link` = ?,`actions` = ?,`db_insertion_timestamp` = ?,`grid_items_link` = ?,`bookmarks` = ?,`node_item_metadata` = ?,`node_item_bookmarks_metadata` = ?,`cameras` = ?,`rail_index_home` = ?,`deeplink` = ?,`default_selection` = ? WHERE `_id` = ?"

      // Must stay in step with the insertion bind and with createQuery's column order; only the
      // final WHERE binding is extra.
      public override fun bind(statement: SupportSQLiteStatement, entity: NodeItem) {
        // Unlike the insert there is no nullif here, so an _id of 0 is written and matched
        // literally.
        statement.bindLong(1, entity._id)
        if (entity.nodeItemId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.nodeItemId!!)
        }
        if (entity.parentNodeItemId == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.parentNodeItemId!!)
        }
        if (entity.parentNodeItemName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.parentNodeItemName!!)
        }
        if (entity.requestedNavLink == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.requestedNavLink)
        }
        if (entity.menu_id == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.menu_id!!)
        }
        val _tmp: Int = if (entity.isRootItem) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: String? = EnumConverters.fromNodeItemTypeJson(entity.type)
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_1)
        }
        val _tmp_2: String? = EnumConverters.fromRailTypeJson(entity.railType)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_2)
        }
        if (entity.title == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.title)
        }
        if (entity.subTitle == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.subTitle!!)
        }
        val _tmp_3: String? = ProfileConverters.fromImageAssetJson(entity.tileImage)
        if (_tmp_3 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_3)
        }
        val _tmp_4: Int? = entity.isLocked?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmp_4.toLong())
        }
        val _tmp_5: Int? = entity.isAdult?.let { if (it) 1 else 0 }
        if (_tmp_5 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_5.toLong())
        }
        statement.bindLong(15, entity.sortOrder.toLong())
        val _tmp_6: String? = ContentConverters.fromContentJson(entity.content)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmp_6)
        }
        val _tmp_7: String? = CatalogConverters.fromTopicJson(entity.topic)
        if (_tmp_7 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmp_7)
        }
        val _tmp_8: Int? = entity.previewAllContents?.let { if (it) 1 else 0 }
        if (_tmp_8 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_8.toLong())
        }
        if (entity.detailNodeItemsNavLink == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.detailNodeItemsNavLink!!)
        }
        if (entity.subNodeItemsNavLink == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.subNodeItemsNavLink)
        }
        val _tmp_9: String? = CatalogConverters.fromNodeItemListJson(entity.subNodeItems)
        if (_tmp_9 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_9)
        }
        if (entity.actionsLink == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.actionsLink)
        }
        val _tmp_10: String? = ActionConverters.fromActionListJson(entity.actions)
        if (_tmp_10 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_10)
        }
        val _tmp_11: Long? = RoomConverters.dateToTimestamp(entity.dbInsertionTimestamp)
        if (_tmp_11 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_11)
        }
        if (entity.gridItemsLink == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, entity.gridItemsLink!!)
        }
        val _tmp_12: String? = BookmarkConverter.fromNodeItemBookmarkListJson(entity.bookmarks)
        if (_tmp_12 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_12)
        }
        val _tmp_13: String? = BookmarkConverter.fromBookmarksMetadataJson(entity.metadata)
        if (_tmp_13 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_13)
        }
        val _tmp_14: String? = BookmarkConverter.fromBookmarksMetadataJson(entity.bookmarksMetadata)
        if (_tmp_14 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_14)
        }
        val _tmp_15: String? = ChannelCameraConverters.fromChannelCameraListJson(entity.cameras)
        if (_tmp_15 == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmp_15)
        }
        statement.bindLong(30, entity.railIndexHome.toLong())
        val _tmp_16: String? = UriConverters.fromUriToString(entity.deeplink)
        if (_tmp_16 == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, _tmp_16)
        }
        val _tmp_17: Int = if (entity.defaultSelection) 1 else 0
        statement.bindLong(32, _tmp_17.toLong())
        // Fills the WHERE _id placeholder, choosing which row the 32 values above replace.
        statement.bindLong(33, entity._id)
      }
    }
    // Three placeholders, bound in order: the serialised actions, node_item_id, then menu_id.
    this.__preparedStmtOfUpdate = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "UPDATE node_item SET actions = ? WHERE node_item_id = ? AND menu_id = ?"
    }
    // Under SQL equality NULL never matches, so binding a null parent id deletes nothing, not even
    // rows whose parent is NULL.
    this.__preparedStmtOfDeleteNodeItemsByParentNodeId = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "delete from node_item where parent_node_item_id = ?"
    }
    // is_root_item is compared against the 1 or 0 that the adapters store.
    this.__preparedStmtOfDeleteNodeItemsByMenuIdAndIsRoot = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "delete from node_item where menu_id = ? and is_root_item = ?"
    }
    // With no arguments, the same compiled statement is reused unchanged on every call.
    this.__preparedStmtOfDeleteAllNodeItems = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "delete from node_item"
    }
  }

  /**
   * Returns every row whose parent_node_item_id and menu_id equal the arguments, in whatever order
   * SQLite yields them: there is no ORDER BY, so sort_order is read into each item but not used to
   * sort. A null for either argument binds NULL, and since NULL = NULL is not true in SQL, the
   * list is then empty.
   */
  public override fun getChildItems(parentNodeItemId: String?, menuId: String?): List<NodeItem> {
    val _sql: String = "select * from node_item where parent_node_item_id = ? and menu_id = ?"
    // Takes a pooled query object sized for two arguments; release in the finally block returns it
    // to the pool, so every path through this method must reach that block.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // Placeholder positions are 1-based; _argIndex is set explicitly for each one.
    var _argIndex: Int = 1
    if (parentNodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, parentNodeItemId)
    }
    _argIndex = 2
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    // Room's check on this blocking query: it throws if the call is made from a suspending
    // transaction in a way Room does not allow, instead of letting the query run outside that
    // transaction.
    __db.assertNotSuspendingTransaction()
    // Opens the cursor directly (no copy) and with no cancellation signal, so the query cannot be
    // cancelled from outside once it runs.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up once by name before the loop. A column missing from the
      // select * result makes getColumnIndexOrThrow throw, so this depends on the table still
      // having all 32 columns.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfNodeItemId: Int = getColumnIndexOrThrow(_cursor, "node_item_id")
      val _cursorIndexOfParentNodeItemId: Int = getColumnIndexOrThrow(_cursor, "parent_node_item_id")
      val _cursorIndexOfParentNodeItemName: Int = getColumnIndexOrThrow(_cursor,
          "parent_node_item_name")
      val _cursorIndexOfRequestedNavLink: Int = getColumnIndexOrThrow(_cursor, "request_nav_link")
      val _cursorIndexOfMenuId: Int = getColumnIndexOrThrow(_cursor, "menu_id")
      val _cursorIndexOfIsRootItem: Int = getColumnIndexOrThrow(_cursor, "is_root_item")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfRailType: Int = getColumnIndexOrThrow(_cursor, "rail_type")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfSubTitle: Int = getColumnIndexOrThrow(_cursor, "sub_title")
      val _cursorIndexOfTileImage: Int = getColumnIndexOrThrow(_cursor, "tile_image")
      val _cursorIndexOfIsLocked: Int = getColumnIndexOrThrow(_cursor, "is_locked")
      val _cursorIndexOfIsAdult: Int = getColumnIndexOrThrow(_cursor, "is_adult")
      val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "sort_order")
      val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
      val _cursorIndexOfPreviewAllContents: Int = getColumnIndexOrThrow(_cursor,
          "preview_all_contents")
      val _cursorIndexOfDetailNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
          "detail_node_item_nav_link")
      val _cursorIndexOfSubNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
          "sub_node_items_nav_link")
      val _cursorIndexOfSubNodeItems: Int = getColumnIndexOrThrow(_cursor, "sub_node_items")
      val _cursorIndexOfActionsLink: Int = getColumnIndexOrThrow(_cursor, "actions_link")
      val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
      val _cursorIndexOfDbInsertionTimestamp: Int = getColumnIndexOrThrow(_cursor,
          "db_insertion_timestamp")
      val _cursorIndexOfGridItemsLink: Int = getColumnIndexOrThrow(_cursor, "grid_items_link")
      val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
      val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "node_item_metadata")
      val _cursorIndexOfBookmarksMetadata: Int = getColumnIndexOrThrow(_cursor,
          "node_item_bookmarks_metadata")
      val _cursorIndexOfCameras: Int = getColumnIndexOrThrow(_cursor, "cameras")
      val _cursorIndexOfRailIndexHome: Int = getColumnIndexOrThrow(_cursor, "rail_index_home")
      val _cursorIndexOfDeeplink: Int = getColumnIndexOrThrow(_cursor, "deeplink")
      val _cursorIndexOfDefaultSelection: Int = getColumnIndexOrThrow(_cursor, "default_selection")
      // Pre-sized to the cursor's row count so the list does not grow while it is filled.
      val _result: MutableList<NodeItem> = ArrayList<NodeItem>(_cursor.getCount())
      // Each pass rebuilds one NodeItem column by column: NULL becomes null for nullable fields,
      // integers become false for 0 and true otherwise, and text columns go back through the
      // converter paired with the one used in bind.
      while (_cursor.moveToNext()) {
        val _item: NodeItem
        val _tmp: Long
        _tmp = _cursor.getLong(_cursorIndexOfId)
        val _tmpNodeItemId: String?
        if (_cursor.isNull(_cursorIndexOfNodeItemId)) {
          _tmpNodeItemId = null
        } else {
          _tmpNodeItemId = _cursor.getString(_cursorIndexOfNodeItemId)
        }
        val _tmpParentNodeItemId: String?
        if (_cursor.isNull(_cursorIndexOfParentNodeItemId)) {
          _tmpParentNodeItemId = null
        } else {
          _tmpParentNodeItemId = _cursor.getString(_cursorIndexOfParentNodeItemId)
        }
        val _tmpParentNodeItemName: String?
        if (_cursor.isNull(_cursorIndexOfParentNodeItemName)) {
          _tmpParentNodeItemName = null
        } else {
          _tmpParentNodeItemName = _cursor.getString(_cursorIndexOfParentNodeItemName)
        }
        val _tmpRequestedNavLink: String?
        if (_cursor.isNull(_cursorIndexOfRequestedNavLink)) {
          _tmpRequestedNavLink = null
        } else {
          _tmpRequestedNavLink = _cursor.getString(_cursorIndexOfRequestedNavLink)
        }
        val _tmpMenuId: String?
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId)
        }
        val _tmpIsRootItem: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRootItem)
        // Any non-zero value reads as true, e.g. a stored 2 gives true.
        _tmpIsRootItem = _tmp_1 != 0
        val _tmpType: NodeItemType?
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType)
        }
        _tmpType = EnumConverters.toNodeItemType(_tmp_2)
        val _tmpRailType: RailType?
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfRailType)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRailType)
        }
        _tmpRailType = EnumConverters.toRailType(_tmp_3)
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        val _tmpSubTitle: String?
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle)
        }
        val _tmpTileImage: ImageAsset?
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfTileImage)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileImage)
        }
        _tmpTileImage = ProfileConverters.toImageAsset(_tmp_4)
        val _tmpIsLocked: Boolean?
        val _tmp_5: Int?
        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsLocked)
        }
        // Stored 0 gives false, 1 gives true, NULL gives null.
        _tmpIsLocked = _tmp_5?.let { it != 0 }
        val _tmpIsAdult: Boolean?
        val _tmp_6: Int?
        if (_cursor.isNull(_cursorIndexOfIsAdult)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdult)
        }
        _tmpIsAdult = _tmp_6?.let { it != 0 }
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        val _tmpContent: Content?
        val _tmp_7: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfContent)
        }
        _tmpContent = ContentConverters.toContent(_tmp_7)
        val _tmpTopic: Topic?
        val _tmp_8: String?
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTopic)
        }
        _tmpTopic = CatalogConverters.toTopic(_tmp_8)
        val _tmpPreviewAllContents: Boolean?
        val _tmp_9: Int?
        if (_cursor.isNull(_cursorIndexOfPreviewAllContents)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPreviewAllContents)
        }
        _tmpPreviewAllContents = _tmp_9?.let { it != 0 }
        val _tmpDetailNodeItemsNavLink: String?
        if (_cursor.isNull(_cursorIndexOfDetailNodeItemsNavLink)) {
          _tmpDetailNodeItemsNavLink = null
        } else {
          _tmpDetailNodeItemsNavLink = _cursor.getString(_cursorIndexOfDetailNodeItemsNavLink)
        }
        val _tmpSubNodeItemsNavLink: String?
        if (_cursor.isNull(_cursorIndexOfSubNodeItemsNavLink)) {
          _tmpSubNodeItemsNavLink = null
        } else {
          _tmpSubNodeItemsNavLink = _cursor.getString(_cursorIndexOfSubNodeItemsNavLink)
        }
        // The declared type is a non-null List, so the converter must hand back a list even when
        // given null from a NULL column; the same holds for actions, bookmarks and cameras below.
        val _tmpSubNodeItems: List<NodeItem>
        val _tmp_10: String?
        if (_cursor.isNull(_cursorIndexOfSubNodeItems)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSubNodeItems)
        }
        _tmpSubNodeItems = CatalogConverters.toNodeItemList(_tmp_10)
        val _tmpActionsLink: String?
        if (_cursor.isNull(_cursorIndexOfActionsLink)) {
          _tmpActionsLink = null
        } else {
          _tmpActionsLink = _cursor.getString(_cursorIndexOfActionsLink)
        }
        val _tmpActions: List<Action>
        val _tmp_11: String?
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfActions)
        }
        _tmpActions = ActionConverters.toActionList(_tmp_11)
        val _tmpDbInsertionTimestamp: Date?
        val _tmp_12: Long?
        if (_cursor.isNull(_cursorIndexOfDbInsertionTimestamp)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfDbInsertionTimestamp)
        }
        _tmpDbInsertionTimestamp = RoomConverters.fromTimestamp(_tmp_12)
        val _tmpGridItemsLink: String?
        if (_cursor.isNull(_cursorIndexOfGridItemsLink)) {
          _tmpGridItemsLink = null
        } else {
          _tmpGridItemsLink = _cursor.getString(_cursorIndexOfGridItemsLink)
        }
        val _tmpBookmarks: List<NodeItemBookmark>
        val _tmp_13: String?
        if (_cursor.isNull(_cursorIndexOfBookmarks)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBookmarks)
        }
        _tmpBookmarks = BookmarkConverter.toNodeItemBookmarkList(_tmp_13)
        val _tmpMetadata: NodeItemMetadata?
        val _tmp_14: String?
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMetadata)
        }
        // node_item_metadata is decoded by toBookmarksMetadata, the same function used for the
        // next column.
        _tmpMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_14)
        val _tmpBookmarksMetadata: NodeItemMetadata?
        val _tmp_15: String?
        if (_cursor.isNull(_cursorIndexOfBookmarksMetadata)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfBookmarksMetadata)
        }
        _tmpBookmarksMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_15)
        val _tmpCameras: List<Camera>
        val _tmp_16: String?
        if (_cursor.isNull(_cursorIndexOfCameras)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCameras)
        }
        _tmpCameras = ChannelCameraConverters.toChannelCameraList(_tmp_16)
        val _tmpRailIndexHome: Int
        _tmpRailIndexHome = _cursor.getInt(_cursorIndexOfRailIndexHome)
        val _tmpDeeplink: Uri?
        val _tmp_17: String?
        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfDeeplink)
        }
        _tmpDeeplink = UriConverters.fromStringToUri(_tmp_17)
        val _tmpDefaultSelection: Boolean
        val _tmp_18: Int
        _tmp_18 = _cursor.getInt(_cursorIndexOfDefaultSelection)
        _tmpDefaultSelection = _tmp_18 != 0
        // Rows must carry a request_nav_link: the !! turns a NULL in that column into a
        // NullPointerException, which ends the whole call rather than skipping the row. Arguments
        // follow the constructor's order, which matches the column order of the SQL.
        _item =
            NodeItem(_tmp,_tmpNodeItemId,_tmpParentNodeItemId,_tmpParentNodeItemName,_tmpRequestedNavLink!!,_tmpMenuId,_tmpIsRootItem,_tmpType,_tmpRailType,_tmpTitle,_tmpSubTitle,_tmpTileImage,_tmpIsLocked,_tmpIsAdult,_tmpSortOrder,_tmpContent,_tmpTopic,_tmpPreviewAllContents,_tmpDetailNodeItemsNavLink,_tmpSubNodeItemsNavLink,_tmpSubNodeItems,_tmpActionsLink,_tmpActions,_tmpDbInsertionTimestamp,_tmpGridItemsLink,_tmpBookmarks,_tmpMetadata,_tmpBookmarksMetadata,_tmpCameras,_tmpRailIndexHome,_tmpDeeplink,_tmpDefaultSelection)
        _result.add(_item)
      }
      return _result
    } finally {
      // Cursor closed and query object released even when mapping a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reads only the first matching row; if several rows share the node item id and menu id, which
   * parent comes back depends on SQLite's row order. null is returned both when no row matches and
   * when the matched row's parent is NULL, so callers cannot tell those cases apart.
   */
  public override fun getParentNodeItemIdWithMenuId(nodeItemId: String?, menuId: String?): String? {
    val _sql: String =
        "select parent_node_item_id from node_item where node_item_id = ? and menu_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    _argIndex = 2
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    __db.assertNotSuspendingTransaction()
    // The result has a single column, so it is read by index 0 rather than by name.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Loads the full row whose own node_item_id and menu_id equal the arguments and returns it, or
   * null when none matches. It runs through CoroutinesRoom, so the caller suspends instead of
   * blocking while the query runs.
   */
  public override suspend fun getParentNodeItem(
    nodeItemId: String?,
    menuId: String?): NodeItem? {
    val _sql: String = "select * from node_item where node_item_id = ? and menu_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    _argIndex = 2
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    // Passed to Room so that cancelling the calling coroutine can cancel the running query through
    // this signal.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // false means no transaction is opened around the read; the Callable runs on Room's executor
    // and its return value resumes the suspended caller.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NodeItem?> {
      public override fun call(): NodeItem? {
        // The statement bound above is released inside this Callable's finally block, once the
        // query has run on Room's thread.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are resolved inside the Callable on every call, just as the blocking
          // readers do before their loops.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfNodeItemId: Int = getColumnIndexOrThrow(_cursor, "node_item_id")
          val _cursorIndexOfParentNodeItemId: Int = getColumnIndexOrThrow(_cursor, "parent_node_item_id")
          val _cursorIndexOfParentNodeItemName: Int = getColumnIndexOrThrow(_cursor,
              "parent_node_item_name")
          val _cursorIndexOfRequestedNavLink: Int = getColumnIndexOrThrow(_cursor, "request_nav_link")
          val _cursorIndexOfMenuId: Int = getColumnIndexOrThrow(_cursor, "menu_id")
          val _cursorIndexOfIsRootItem: Int = getColumnIndexOrThrow(_cursor, "is_root_item")
          val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
          val _cursorIndexOfRailType: Int = getColumnIndexOrThrow(_cursor, "rail_type")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfSubTitle: Int = getColumnIndexOrThrow(_cursor, "sub_title")
          val _cursorIndexOfTileImage: Int = getColumnIndexOrThrow(_cursor, "tile_image")
          val _cursorIndexOfIsLocked: Int = getColumnIndexOrThrow(_cursor, "is_locked")
          val _cursorIndexOfIsAdult: Int = getColumnIndexOrThrow(_cursor, "is_adult")
          val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "sort_order")
          val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfPreviewAllContents: Int = getColumnIndexOrThrow(_cursor,
              "preview_all_contents")
          val _cursorIndexOfDetailNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
              "detail_node_item_nav_link")
          val _cursorIndexOfSubNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
              "sub_node_items_nav_link")
          val _cursorIndexOfSubNodeItems: Int = getColumnIndexOrThrow(_cursor, "sub_node_items")
          val _cursorIndexOfActionsLink: Int = getColumnIndexOrThrow(_cursor, "actions_link")
          val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
          val _cursorIndexOfDbInsertionTimestamp: Int = getColumnIndexOrThrow(_cursor,
              "db_insertion_timestamp")
          val _cursorIndexOfGridItemsLink: Int = getColumnIndexOrThrow(_cursor, "grid_items_link")
          val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
          val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "node_item_metadata")
          val _cursorIndexOfBookmarksMetadata: Int = getColumnIndexOrThrow(_cursor,
              "node_item_bookmarks_metadata")
          val _cursorIndexOfCameras: Int = getColumnIndexOrThrow(_cursor, "cameras")
          val _cursorIndexOfRailIndexHome: Int = getColumnIndexOrThrow(_cursor, "rail_index_home")
          val _cursorIndexOfDeeplink: Int = getColumnIndexOrThrow(_cursor, "deeplink")
          val _cursorIndexOfDefaultSelection: Int = getColumnIndexOrThrow(_cursor, "default_selection")
          val _result: NodeItem?
          if (_cursor.moveToFirst()) {
            val _tmp: Long
            _tmp = _cursor.getLong(_cursorIndexOfId)
            val _tmpNodeItemId: String?
            if (_cursor.isNull(_cursorIndexOfNodeItemId)) {
              _tmpNodeItemId = null
            } else {
              _tmpNodeItemId = _cursor.getString(_cursorIndexOfNodeItemId)
            }
            val _tmpParentNodeItemId: String?
            if (_cursor.isNull(_cursorIndexOfParentNodeItemId)) {
              _tmpParentNodeItemId = null
            } else {
              _tmpParentNodeItemId = _cursor.getString(_cursorIndexOfParentNodeItemId)
            }
            val _tmpParentNodeItemName: String?
            if (_cursor.isNull(_cursorIndexOfParentNodeItemName)) {
              _tmpParentNodeItemName = null
            } else {
              _tmpParentNodeItemName = _cursor.getString(_cursorIndexOfParentNodeItemName)
            }
            val _tmpRequestedNavLink: String?
            if (_cursor.isNull(_cursorIndexOfRequestedNavLink)) {
              _tmpRequestedNavLink = null
            } else {
              _tmpRequestedNavLink = _cursor.getString(_cursorIndexOfRequestedNavLink)
            }
            val _tmpMenuId: String?
            if (_cursor.isNull(_cursorIndexOfMenuId)) {
              _tmpMenuId = null
            } else {
              _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId)
            }
            val _tmpIsRootItem: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsRootItem)
            _tmpIsRootItem = _tmp_1 != 0
            val _tmpType: NodeItemType?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType)
            }
            _tmpType = EnumConverters.toNodeItemType(_tmp_2)
            val _tmpRailType: RailType?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfRailType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRailType)
            }
            _tmpRailType = EnumConverters.toRailType(_tmp_3)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpSubTitle: String?
            if (_cursor.isNull(_cursorIndexOfSubTitle)) {
              _tmpSubTitle = null
            } else {
              _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle)
            }
            val _tmpTileImage: ImageAsset?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfTileImage)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTileImage)
            }
            _tmpTileImage = ProfileConverters.toImageAsset(_tmp_4)
            val _tmpIsLocked: Boolean?
            val _tmp_5: Int?
            if (_cursor.isNull(_cursorIndexOfIsLocked)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsLocked)
            }
            _tmpIsLocked = _tmp_5?.let { it != 0 }
            val _tmpIsAdult: Boolean?
            val _tmp_6: Int?
            if (_cursor.isNull(_cursorIndexOfIsAdult)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdult)
            }
            _tmpIsAdult = _tmp_6?.let { it != 0 }
            val _tmpSortOrder: Int
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
            val _tmpContent: Content?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfContent)
            }
            _tmpContent = ContentConverters.toContent(_tmp_7)
            val _tmpTopic: Topic?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfTopic)
            }
            _tmpTopic = CatalogConverters.toTopic(_tmp_8)
            val _tmpPreviewAllContents: Boolean?
            val _tmp_9: Int?
            if (_cursor.isNull(_cursorIndexOfPreviewAllContents)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPreviewAllContents)
            }
            _tmpPreviewAllContents = _tmp_9?.let { it != 0 }
            val _tmpDetailNodeItemsNavLink: String?
            if (_cursor.isNull(_cursorIndexOfDetailNodeItemsNavLink)) {
              _tmpDetailNodeItemsNavLink = null
            } else {
              _tmpDetailNodeItemsNavLink = _cursor.getString(_cursorIndexOfDetailNodeItemsNavLink)
            }
            val _tmpSubNodeItemsNavLink: String?
            if (_cursor.isNull(_cursorIndexOfSubNodeItemsNavLink)) {
              _tmpSubNodeItemsNavLink = null
            } else {
              _tmpSubNodeItemsNavLink = _cursor.getString(_cursorIndexOfSubNodeItemsNavLink)
            }
            val _tmpSubNodeItems: List<NodeItem>
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfSubNodeItems)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSubNodeItems)
            }
            _tmpSubNodeItems = CatalogConverters.toNodeItemList(_tmp_10)
            val _tmpActionsLink: String?
            if (_cursor.isNull(_cursorIndexOfActionsLink)) {
              _tmpActionsLink = null
            } else {
              _tmpActionsLink = _cursor.getString(_cursorIndexOfActionsLink)
            }
            val _tmpActions: List<Action>
            val _tmp_11: String?
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfActions)
            }
            _tmpActions = ActionConverters.toActionList(_tmp_11)
            val _tmpDbInsertionTimestamp: Date?
            val _tmp_12: Long?
            if (_cursor.isNull(_cursorIndexOfDbInsertionTimestamp)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getLong(_cursorIndexOfDbInsertionTimestamp)
            }
            _tmpDbInsertionTimestamp = RoomConverters.fromTimestamp(_tmp_12)
            val _tmpGridItemsLink: String?
            if (_cursor.isNull(_cursorIndexOfGridItemsLink)) {
              _tmpGridItemsLink = null
            } else {
              _tmpGridItemsLink = _cursor.getString(_cursorIndexOfGridItemsLink)
            }
            val _tmpBookmarks: List<NodeItemBookmark>
            val _tmp_13: String?
            if (_cursor.isNull(_cursorIndexOfBookmarks)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfBookmarks)
            }
            _tmpBookmarks = BookmarkConverter.toNodeItemBookmarkList(_tmp_13)
            val _tmpMetadata: NodeItemMetadata?
            val _tmp_14: String?
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfMetadata)
            }
            _tmpMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_14)
            val _tmpBookmarksMetadata: NodeItemMetadata?
            val _tmp_15: String?
            if (_cursor.isNull(_cursorIndexOfBookmarksMetadata)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfBookmarksMetadata)
            }
            _tmpBookmarksMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_15)
            val _tmpCameras: List<Camera>
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfCameras)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfCameras)
            }
            _tmpCameras = ChannelCameraConverters.toChannelCameraList(_tmp_16)
            val _tmpRailIndexHome: Int
            _tmpRailIndexHome = _cursor.getInt(_cursorIndexOfRailIndexHome)
            val _tmpDeeplink: Uri?
            val _tmp_17: String?
            if (_cursor.isNull(_cursorIndexOfDeeplink)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfDeeplink)
            }
            _tmpDeeplink = UriConverters.fromStringToUri(_tmp_17)
            val _tmpDefaultSelection: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfDefaultSelection)
            _tmpDefaultSelection = _tmp_18 != 0
            // Same non-null rule for request_nav_link as in getChildItems: a NULL there throws.
            _result =
                NodeItem(_tmp,_tmpNodeItemId,_tmpParentNodeItemId,_tmpParentNodeItemName,_tmpRequestedNavLink!!,_tmpMenuId,_tmpIsRootItem,_tmpType,_tmpRailType,_tmpTitle,_tmpSubTitle,_tmpTileImage,_tmpIsLocked,_tmpIsAdult,_tmpSortOrder,_tmpContent,_tmpTopic,_tmpPreviewAllContents,_tmpDetailNodeItemsNavLink,_tmpSubNodeItemsNavLink,_tmpSubNodeItems,_tmpActionsLink,_tmpActions,_tmpDbInsertionTimestamp,_tmpGridItemsLink,_tmpBookmarks,_tmpMetadata,_tmpBookmarksMetadata,_tmpCameras,_tmpRailIndexHome,_tmpDeeplink,_tmpDefaultSelection)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the update adapter inside a transaction; the true flag makes CoroutinesRoom use Room's
   * transaction executor. The row is chosen by _id, and the changed-row count from handle is
   * discarded, so updating an item whose row is absent passes silently.
   */
  public override suspend fun update(nodeItem: NodeItem): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call(): Unit {
      // setTransactionSuccessful runs only after handle returns; if handle throws, endTransaction
      // rolls the change back.
      __db.beginTransaction()
      try {
        // Binds the 33 placeholders for this one entity and runs the UPDATE once.
        __updateAdapterOfNodeItem.handle(nodeItem)
        __db.setTransactionSuccessful()
        return Unit
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the parent id of every row with this node_item_id across all menus, one entry per row,
   * so the same id can appear several times and NULL parents appear as null entries. A null
   * argument returns an empty list.
   */
  public override fun getParentIdCollectionFromNodeItemId(nodeItemId: String?): List<String?> {
    val _sql: String =
        "select parent_node_item_id from node_item where node_item_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: MutableList<String?> = ArrayList<String?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        // A NULL parent is added as a null entry instead of being skipped.
        val _item: String?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getString(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Like getParentNodeItemIdWithMenuId without the menu filter: the first row found across all
   * menus wins, and null covers both no matching row and a NULL parent.
   */
  public override fun getParentNodeItemId(nodeItemId: String?): String? {
    val _sql: String = "select parent_node_item_id from node_item where node_item_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same first-row rule as getParentNodeItemIdWithMenuId, but returns the parent_node_item_name
   * stored on the matched row itself; the parent row is never read.
   */
  public override fun getParentNodeItemNameWithMenuId(nodeItemId: String?, menuId: String?):
      String? {
    val _sql: String =
        "select parent_node_item_name from node_item where node_item_id = ? and menu_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    _argIndex = 2
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Menu-independent form of getParentNodeItemNameWithMenuId: the first row with this node_item_id
   * in any menu decides the result.
   */
  public override fun getParentNodeItemName(nodeItemId: String?): String? {
    val _sql: String = "select parent_node_item_name from node_item where node_item_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (nodeItemId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, nodeItemId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: String?
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null
        } else {
          _result = _cursor.getString(0)
        }
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * One entry per row of the menu, including rows whose parent is NULL, so duplicates and null
   * entries are expected; the list is not de-duplicated.
   */
  public override fun getParentIdCollectionFromMenuId(menuId: String?): List<String?> {
    val _sql: String = "select parent_node_item_id from node_item where menu_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: MutableList<String?> = ArrayList<String?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: String?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getString(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Wrapped in a transaction so the single INSERT OR REPLACE, which may delete a clashing row
   * before inserting, is applied as one unit.
   */
  public override fun insertNodeItem(item: NodeItem) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfNodeItem.insert(item)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * All items go in under one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row of the list. An empty list writes nothing. Two
   * items with the same key within the list resolve through OR REPLACE in list order, so the later
   * one is what remains.
   */
  public override fun insertNodeItems(list: List<NodeItem>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfNodeItem.insert(list)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * The statement is acquired before the transaction and released in finally after endTransaction,
   * so it goes back for reuse whether or not the delete succeeded. The deleted-row count is not
   * returned.
   */
  public override fun deleteAllNodeItems() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllNodeItems.acquire()
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteAllNodeItems.release(_stmt)
    }
  }

  /**
   * isRootItem is bound as 1 or 0 to match how the adapters store the flag; e.g. ("m1", true)
   * returns the rows of menu m1 stored with is_root_item 1. As in getChildItems there is no ORDER
   * BY, and a null menuId matches nothing.
   */
  public override fun getRootItemsByMenuIdAndIsRoot(menuId: String?, isRootItem: Boolean):
      List<NodeItem> {
    val _sql: String = "select * from node_item where menu_id = ? and is_root_item = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    if (menuId == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, menuId)
    }
    _argIndex = 2
    // Same 1/0 encoding as the adapters use when writing is_root_item.
    val _tmp: Int = if (isRootItem) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
      val _cursorIndexOfNodeItemId: Int = getColumnIndexOrThrow(_cursor, "node_item_id")
      val _cursorIndexOfParentNodeItemId: Int = getColumnIndexOrThrow(_cursor, "parent_node_item_id")
      val _cursorIndexOfParentNodeItemName: Int = getColumnIndexOrThrow(_cursor,
          "parent_node_item_name")
      val _cursorIndexOfRequestedNavLink: Int = getColumnIndexOrThrow(_cursor, "request_nav_link")
      val _cursorIndexOfMenuId: Int = getColumnIndexOrThrow(_cursor, "menu_id")
      val _cursorIndexOfIsRootItem: Int = getColumnIndexOrThrow(_cursor, "is_root_item")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
      val _cursorIndexOfRailType: Int = getColumnIndexOrThrow(_cursor, "rail_type")
      val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
      val _cursorIndexOfSubTitle: Int = getColumnIndexOrThrow(_cursor, "sub_title")
      val _cursorIndexOfTileImage: Int = getColumnIndexOrThrow(_cursor, "tile_image")
      val _cursorIndexOfIsLocked: Int = getColumnIndexOrThrow(_cursor, "is_locked")
      val _cursorIndexOfIsAdult: Int = getColumnIndexOrThrow(_cursor, "is_adult")
      val _cursorIndexOfSortOrder: Int = getColumnIndexOrThrow(_cursor, "sort_order")
      val _cursorIndexOfContent: Int = getColumnIndexOrThrow(_cursor, "content")
      val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
      val _cursorIndexOfPreviewAllContents: Int = getColumnIndexOrThrow(_cursor,
          "preview_all_contents")
      val _cursorIndexOfDetailNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
          "detail_node_item_nav_link")
      val _cursorIndexOfSubNodeItemsNavLink: Int = getColumnIndexOrThrow(_cursor,
          "sub_node_items_nav_link")
      val _cursorIndexOfSubNodeItems: Int = getColumnIndexOrThrow(_cursor, "sub_node_items")
      val _cursorIndexOfActionsLink: Int = getColumnIndexOrThrow(_cursor, "actions_link")
      val _cursorIndexOfActions: Int = getColumnIndexOrThrow(_cursor, "actions")
      val _cursorIndexOfDbInsertionTimestamp: Int = getColumnIndexOrThrow(_cursor,
          "db_insertion_timestamp")
      val _cursorIndexOfGridItemsLink: Int = getColumnIndexOrThrow(_cursor, "grid_items_link")
      val _cursorIndexOfBookmarks: Int = getColumnIndexOrThrow(_cursor, "bookmarks")
      val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "node_item_metadata")
      val _cursorIndexOfBookmarksMetadata: Int = getColumnIndexOrThrow(_cursor,
          "node_item_bookmarks_metadata")
      val _cursorIndexOfCameras: Int = getColumnIndexOrThrow(_cursor, "cameras")
      val _cursorIndexOfRailIndexHome: Int = getColumnIndexOrThrow(_cursor, "rail_index_home")
      val _cursorIndexOfDeeplink: Int = getColumnIndexOrThrow(_cursor, "deeplink")
      val _cursorIndexOfDefaultSelection: Int = getColumnIndexOrThrow(_cursor, "default_selection")
      val _result: MutableList<NodeItem> = ArrayList<NodeItem>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: NodeItem
        val _tmpId: Long
        _tmpId = _cursor.getLong(_cursorIndexOfId)
        val _tmpNodeItemId: String?
        if (_cursor.isNull(_cursorIndexOfNodeItemId)) {
          _tmpNodeItemId = null
        } else {
          _tmpNodeItemId = _cursor.getString(_cursorIndexOfNodeItemId)
        }
        val _tmpParentNodeItemId: String?
        if (_cursor.isNull(_cursorIndexOfParentNodeItemId)) {
          _tmpParentNodeItemId = null
        } else {
          _tmpParentNodeItemId = _cursor.getString(_cursorIndexOfParentNodeItemId)
        }
        val _tmpParentNodeItemName: String?
        if (_cursor.isNull(_cursorIndexOfParentNodeItemName)) {
          _tmpParentNodeItemName = null
        } else {
          _tmpParentNodeItemName = _cursor.getString(_cursorIndexOfParentNodeItemName)
        }
        val _tmpRequestedNavLink: String?
        if (_cursor.isNull(_cursorIndexOfRequestedNavLink)) {
          _tmpRequestedNavLink = null
        } else {
          _tmpRequestedNavLink = _cursor.getString(_cursorIndexOfRequestedNavLink)
        }
        val _tmpMenuId: String?
        if (_cursor.isNull(_cursorIndexOfMenuId)) {
          _tmpMenuId = null
        } else {
          _tmpMenuId = _cursor.getString(_cursorIndexOfMenuId)
        }
        val _tmpIsRootItem: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsRootItem)
        _tmpIsRootItem = _tmp_1 != 0
        val _tmpType: NodeItemType?
        val _tmp_2: String?
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType)
        }
        _tmpType = EnumConverters.toNodeItemType(_tmp_2)
        val _tmpRailType: RailType?
        val _tmp_3: String?
        if (_cursor.isNull(_cursorIndexOfRailType)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRailType)
        }
        _tmpRailType = EnumConverters.toRailType(_tmp_3)
        val _tmpTitle: String?
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
        }
        val _tmpSubTitle: String?
        if (_cursor.isNull(_cursorIndexOfSubTitle)) {
          _tmpSubTitle = null
        } else {
          _tmpSubTitle = _cursor.getString(_cursorIndexOfSubTitle)
        }
        val _tmpTileImage: ImageAsset?
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfTileImage)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfTileImage)
        }
        _tmpTileImage = ProfileConverters.toImageAsset(_tmp_4)
        val _tmpIsLocked: Boolean?
        val _tmp_5: Int?
        if (_cursor.isNull(_cursorIndexOfIsLocked)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsLocked)
        }
        // Written as an if instead of let, with the same result: NULL gives null, 0 gives false,
        // anything else gives true.
        _tmpIsLocked = if (_tmp_5 == null) null else _tmp_5 != 0
        val _tmpIsAdult: Boolean?
        val _tmp_6: Int?
        if (_cursor.isNull(_cursorIndexOfIsAdult)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdult)
        }
        _tmpIsAdult = if (_tmp_6 == null) null else _tmp_6 != 0
        val _tmpSortOrder: Int
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder)
        val _tmpContent: Content?
        val _tmp_7: String?
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfContent)
        }
        _tmpContent = ContentConverters.toContent(_tmp_7)
        val _tmpTopic: Topic?
        val _tmp_8: String?
        if (_cursor.isNull(_cursorIndexOfTopic)) {
          _tmp_8 = null
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfTopic)
        }
        _tmpTopic = CatalogConverters.toTopic(_tmp_8)
        val _tmpPreviewAllContents: Boolean?
        val _tmp_9: Int?
        if (_cursor.isNull(_cursorIndexOfPreviewAllContents)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfPreviewAllContents)
        }
        _tmpPreviewAllContents = _tmp_9?.let { it != 0 }
        val _tmpDetailNodeItemsNavLink: String?
        if (_cursor.isNull(_cursorIndexOfDetailNodeItemsNavLink)) {
          _tmpDetailNodeItemsNavLink = null
        } else {
          _tmpDetailNodeItemsNavLink = _cursor.getString(_cursorIndexOfDetailNodeItemsNavLink)
        }
        val _tmpSubNodeItemsNavLink: String?
        if (_cursor.isNull(_cursorIndexOfSubNodeItemsNavLink)) {
          _tmpSubNodeItemsNavLink = null
        } else {
          _tmpSubNodeItemsNavLink = _cursor.getString(_cursorIndexOfSubNodeItemsNavLink)
        }
        val _tmpSubNodeItems: List<NodeItem>
        val _tmp_10: String?
        if (_cursor.isNull(_cursorIndexOfSubNodeItems)) {
          _tmp_10 = null
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSubNodeItems)
        }
        _tmpSubNodeItems = CatalogConverters.toNodeItemList(_tmp_10)
        val _tmpActionsLink: String?
        if (_cursor.isNull(_cursorIndexOfActionsLink)) {
          _tmpActionsLink = null
        } else {
          _tmpActionsLink = _cursor.getString(_cursorIndexOfActionsLink)
        }
        val _tmpActions: List<Action>
        val _tmp_11: String?
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _cursor.getString(_cursorIndexOfActions)
        }
        _tmpActions = ActionConverters.toActionList(_tmp_11)
        val _tmpDbInsertionTimestamp: Date?
        val _tmp_12: Long?
        if (_cursor.isNull(_cursorIndexOfDbInsertionTimestamp)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _cursor.getLong(_cursorIndexOfDbInsertionTimestamp)
        }
        _tmpDbInsertionTimestamp = RoomConverters.fromTimestamp(_tmp_12)
        val _tmpGridItemsLink: String?
        if (_cursor.isNull(_cursorIndexOfGridItemsLink)) {
          _tmpGridItemsLink = null
        } else {
          _tmpGridItemsLink = _cursor.getString(_cursorIndexOfGridItemsLink)
        }
        val _tmpBookmarks: List<NodeItemBookmark>
        val _tmp_13: String?
        if (_cursor.isNull(_cursorIndexOfBookmarks)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfBookmarks)
        }
        _tmpBookmarks = BookmarkConverter.toNodeItemBookmarkList(_tmp_13)
        val _tmpMetadata: NodeItemMetadata?
        val _tmp_14: String?
        if (_cursor.isNull(_cursorIndexOfMetadata)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfMetadata)
        }
        _tmpMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_14)
        val _tmpBookmarksMetadata: NodeItemMetadata?
        val _tmp_15: String?
        if (_cursor.isNull(_cursorIndexOfBookmarksMetadata)) {
          _tmp_15 = null
        } else {
          _tmp_15 = _cursor.getString(_cursorIndexOfBookmarksMetadata)
        }
        _tmpBookmarksMetadata = BookmarkConverter.toBookmarksMetadata(_tmp_15)
        val _tmpCameras: List<Camera>
        val _tmp_16: String?
        if (_cursor.isNull(_cursorIndexOfCameras)) {
          _tmp_16 = null
        } else {
          _tmp_16 = _cursor.getString(_cursorIndexOfCameras)
        }
        _tmpCameras = ChannelCameraConverters.toChannelCameraList(_tmp_16)
        val _tmpRailIndexHome: Int
        _tmpRailIndexHome = _cursor.getInt(_cursorIndexOfRailIndexHome)
        val _tmpDeeplink: Uri?
        val _tmp_17: String?
        if (_cursor.isNull(_cursorIndexOfDeeplink)) {
          _tmp_17 = null
        } else {
          _tmp_17 = _cursor.getString(_cursorIndexOfDeeplink)
        }
        _tmpDeeplink = UriConverters.fromStringToUri(_tmp_17)
        val _tmpDefaultSelection: Boolean
        val _tmp_18: Int
        _tmp_18 = _cursor.getInt(_cursorIndexOfDefaultSelection)
        _tmpDefaultSelection = _tmp_18 != 0
        // Same constructor call as the other two readers, so any change to NodeItem's constructor
        // must be made in all three.
        _item =
            NodeItem(_tmpId,_tmpNodeItemId,_tmpParentNodeItemId,_tmpParentNodeItemName,_tmpRequestedNavLink!!,_tmpMenuId,_tmpIsRootItem,_tmpType,_tmpRailType,_tmpTitle,_tmpSubTitle,_tmpTileImage,_tmpIsLocked,_tmpIsAdult,_tmpSortOrder,_tmpContent,_tmpTopic,_tmpPreviewAllContents,_tmpDetailNodeItemsNavLink,_tmpSubNodeItemsNavLink,_tmpSubNodeItems,_tmpActionsLink,_tmpActions,_tmpDbInsertionTimestamp,_tmpGridItemsLink,_tmpBookmarks,_tmpMetadata,_tmpBookmarksMetadata,_tmpCameras,_tmpRailIndexHome,_tmpDeeplink,_tmpDefaultSelection)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Arguments are bound before the transaction opens. Removes every row of the menu with the given
   * flag, e.g. (menuId, true) drops that menu's root rows and keeps its others, while (menuId,
   * false) does the reverse.
   */
  public override fun deleteNodeItemsByMenuIdAndIsRoot(menuId: String?, isRootItem: Boolean) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteNodeItemsByMenuIdAndIsRoot.acquire()
    var _argIndex: Int = 1
    if (menuId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, menuId)
    }
    _argIndex = 2
    val _tmp: Int = if (isRootItem) 1 else 0
    _stmt.bindLong(_argIndex, _tmp.toLong())
    __db.beginTransaction()
    try {
      // The count of deleted rows is discarded.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteNodeItemsByMenuIdAndIsRoot.release(_stmt)
    }
  }

  /**
   * Deletes only direct children, the rows whose parent_node_item_id equals the argument; rows
   * whose parent is one of those children stay in the table. A null argument deletes nothing.
   */
  public override fun deleteNodeItemsByParentNodeId(parentNodeItemId: String?) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteNodeItemsByParentNodeId.acquire()
    var _argIndex: Int = 1
    if (parentNodeItemId == null) {
      _stmt.bindNull(_argIndex)
    } else {
      _stmt.bindString(_argIndex, parentNodeItemId)
    }
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteNodeItemsByParentNodeId.release(_stmt)
    }
  }

  /**
   * Runs the interface's default body inside one transaction on this database, so the DAO calls it
   * makes all happen under it; if the body throws, setTransactionSuccessful is skipped and none of
   * its writes are kept.
   */
  public override fun updateNodeItemsList(menuId: String?, items: List<NodeItem>) {
    __db.beginTransaction()
    try {
      // this is passed so the default body calls back into this class's own query and write
      // methods.
      CatalogDao.DefaultImpls.updateNodeItemsList(this, menuId, items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Same transaction wrapping as updateNodeItemsList, around the interface's default body for root
   * items.
   */
  public override fun updateRootItems(menuId: String?, items: List<NodeItem>) {
    __db.beginTransaction()
    try {
      CatalogDao.DefaultImpls.updateRootItems(this, menuId, items)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Serialises the actions list and writes it into every row matching nodeItemId and the menu's
   * converted text, returning the number of rows changed; 0 means nothing matched, which includes
   * a null nodeItemId. menu_id is compared with the text from EnumConverters.fromMenuItemTypeJson,
   * so only rows whose menu_id was stored in that same form can match.
   */
  public override suspend fun update(
    nodeItemId: String?,
    menu: MenuItemType,
    actions: List<Action>): Int = CoroutinesRoom.execute(__db, true, object : Callable<Int> {
    public override fun call(): Int {
      // Acquired inside the Callable on Room's transaction thread and released in finally, so the
      // shared statement is free for the next caller even after a failure.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdate.acquire()
      var _argIndex: Int = 1
      // Uses the same converter as the adapters' actions column, so readers decode the new value
      // with toActionList like any other.
      val _tmp: String? = ActionConverters.fromActionListJson(actions)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      if (nodeItemId == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, nodeItemId)
      }
      _argIndex = 3
      // The menu enum goes through its converter before being compared with the menu_id text
      // column.
      val _tmp_1: String? = EnumConverters.fromMenuItemTypeJson(menu)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      __db.beginTransaction()
      try {
        // executeUpdateDelete returns how many rows changed, and that number becomes the suspend
        // function's result after the commit.
        val _result: Int = _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
        __preparedStmtOfUpdate.release(_stmt)
      }
    }
  })

  /**
   * Returns no converter classes: every converter here is called directly by its type name, so the
   * database is asked for no converter instances for this DAO.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> =
        emptyList<Class<out Any>>()
  }
}
