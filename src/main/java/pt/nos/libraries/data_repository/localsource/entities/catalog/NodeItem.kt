/*
 * Defines the Room entity for the node_item table, one node of a catalog tree that a screen
 * renders as a tile, rail or detail entry. A node can carry its children in subNodeItems, a
 * Content, Actions, bookmarks, metadata and cameras, plus links that lead to more detail,
 * children, actions or grid items. The primary constructor sets every field. The secondary
 * constructors each fill only what one kind of node needs and set the rest to fixed placeholders:
 * empty strings for ids and links, false for flags, null for lists and rail type, and -1 for
 * sortOrder. The class is Serializable, so a whole node, children included, can be passed as one
 * object.
 */
package pt.nos.libraries.data_repository.localsource.entities.catalog

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import android.net.Uri
import java.io.Serializable
import java.util.Date
import pt.nos.libraries.data_repository.domain.models.deeplink.GenericZalveLixDeeplink
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType
import pt.nos.libraries.data_repository.localsource.entities.catalog.action.Action
import pt.nos.libraries.data_repository.localsource.entities.catalog.content.Content
import pt.nos.libraries.data_repository.localsource.entities.multicam.Camera
import pt.nos.libraries.data_repository.localsource.entities.profile.ImageAsset

/**
 * Room assigns _id when a row is inserted with the default 0. Because this is a data class, equals
 * and hashCode compare every property, including _id and the nested subNodeItems lists, so two
 * nodes with the same nodeItemId can still differ. The deeplink Uri is marked transient, so Java
 * serialization skips it and it comes back null after deserializing. railIndexHome defaults to -1,
 * and callers of the primary constructor must always pass sortOrder themselves.
 */
@Entity(tableName = "node_item")
data class NodeItem(
    @PrimaryKey(autoGenerate = true) val _id: Long = 0,

    var nodeItemId: String?,

    var parentNodeItemId: String? = null,

    var parentNodeItemName: String? = null,

    var requestedNavLink: String = "",

    var menu_id: String? = null,

    var isRootItem: Boolean = false,

    val type: NodeItemType?,

    var railType: RailType?,

    val title: String?,

    var subTitle: String?,

    val tileImage: ImageAsset?,

    val isLocked: Boolean?,

    val isAdult: Boolean?,

    val sortOrder: Int,

    var content: Content?,

    val topic: Topic?,

    val previewAllContents: Boolean?,

    var detailNodeItemsNavLink: String?,

    val subNodeItemsNavLink: String?,

    var subNodeItems: List<NodeItem>?,

    val actionsLink: String?,

    var actions: List<Action>?,

    var dbInsertionTimestamp: Date? = null,

    var gridItemsLink: String?,

    var bookmarks: List<NodeItemBookmark>?,

    var metadata: NodeItemMetadata?,

    var bookmarksMetadata: NodeItemMetadata?,

    val cameras: List<Camera>?,

    var railIndexHome: Int = -1,

    @Transient @ColumnInfo val deeplink: Uri? = null,

    var defaultSelection: Boolean = false

) : Serializable{

    /**
     * Holds a single shared placeholder node.
     */
    companion object {

        /**
         * Built on first access and then reused everywhere. Its id is the four-letter text "null",
         * not a null reference, so null checks on nodeItemId will not catch it. Its fields are
         * var, so a change made through one holder is seen by all of them.
         */
        val EMPTY by lazy { NodeItem("null", "") }
    }

    /**
     * Builds a minimal CONTENT node from just an id and a title, both of which may be null. Every
     * link is an empty string and there are no children, actions or content.
     */
    constructor(nodeItemId: String?, title: String?) : this(
        nodeItemId = nodeItemId,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = NodeItemType.CONTENT,
        railType = null,
        title = title,
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Builds a node of the given type that shows a message. The message goes into subTitle, while
     * title and nodeItemId stay empty. Parameter order tells it apart from the (String,
     * NodeItemType) overload further down.
     */
    constructor(nodeItemType: NodeItemType, message: String) : this(
        nodeItemId = "",
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = nodeItemType,
        railType = null,
        title = "",
        subTitle = message,
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Builds a container of the given type that holds an already loaded list of children under an
     * id. The title is left empty, so anything it shows must come from the children.
     */
    constructor(id: String, nodeItemType: NodeItemType, subNodeItems: List<NodeItem>) : this(
        nodeItemId = id,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = nodeItemType,
        railType = null,
        title = "",
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = subNodeItems,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Builds a container the same way as the id-based one but keyed by a title. nodeItemId is
     * empty, so several such nodes are told apart only by their title and children.
     */
    constructor(nodeItemType: NodeItemType, title: String, subNodeItems: List<NodeItem>) : this(
        nodeItemId = "",
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = nodeItemType,
        railType = null,
        title = title,
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = subNodeItems,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    // The id is also the parent id; the given text serves as parent name and subtitle.
    constructor(id: String, nodeItemType: NodeItemType, title: String?, subNodeItems: List<NodeItem>) : this(
        nodeItemId = id,
        parentNodeItemId = id,
        parentNodeItemName = title,
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = nodeItemType,
        railType = null,
        title = "",
        subTitle = title,
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = subNodeItems,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Wraps a Content in a node of the caller's type with an id and a title. There is no detail
     * link, so the content itself is what gets used.
     */
    constructor(nodeItemId: String?, content: Content?, title: String?, type: NodeItemType) : this(
        nodeItemId = nodeItemId,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = type,
        railType = null,
        title = title,
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = content,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Works like the content constructor but also sets detailNodeItemsNavLink, which may be null.
     * Here nodeItemId must not be null.
     */
    constructor(
        nodeItemId: String,
        detailNodeItemsNavLink: String?,
        content: Content?,
        title: String?,
        type: NodeItemType,
    ) : this(
        nodeItemId = nodeItemId,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = type,
        railType = null,
        title = title,
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = content,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = detailNodeItemsNavLink,
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Wraps a Content with no id or title. nodeItemId is empty rather than taken from the content,
     * so look-ups by nodeItemId will not find this node.
     */
    constructor(content: Content?, type: NodeItemType) : this(
        nodeItemId = "",
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = type,
        railType = null,
        title = "",
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = content,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = "",
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Builds an id-only node of the given type. Unlike most other constructors, it sets
     * detailNodeItemsNavLink to null rather than an empty string, so code that tests for null and
     * code that tests for empty will treat this node differently.
     */
    constructor(nodeItemId: String, type: NodeItemType) : this(
        nodeItemId = nodeItemId,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = type,
        railType = null,
        title = "",
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = null,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = null,
        subNodeItemsNavLink = "",
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
    )

    /**
     * Turns a deeplink into a CONTENT node. The id comes from the deeplink content's contentId and
     * the children link from its subNavLink. This is the only secondary constructor that keeps the
     * deeplink Uri, and because that field is transient, the Uri is lost if the node is
     * serialized.
     */
    constructor(deeplink: GenericZalveLixDeeplink) : this(
        nodeItemId = deeplink.content.contentId,
        parentNodeItemId = "",
        parentNodeItemName = "",
        requestedNavLink = "",
        menu_id = "",
        isRootItem = false,
        type = NodeItemType.CONTENT,
        railType = null,
        title = "",
        subTitle = "",
        tileImage = null,
        isLocked = false,
        isAdult = false,
        sortOrder = -1,
        content = deeplink.content,
        topic = null,
        previewAllContents = false,
        detailNodeItemsNavLink = null,
        subNodeItemsNavLink = deeplink.subNavLink,
        subNodeItems = null,
        actionsLink = "",
        actions = null,
        dbInsertionTimestamp = null,
        gridItemsLink = "",
        bookmarks = null,
        metadata = null,
        bookmarksMetadata = null,
        cameras = null,
        deeplink = deeplink.uri,
    )
}
