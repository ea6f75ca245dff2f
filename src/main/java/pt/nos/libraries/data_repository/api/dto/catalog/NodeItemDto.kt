package pt.nos.libraries.data_repository.api.dto.catalog

import com.google.gson.annotations.SerializedName
import pt.nos.libraries.data_repository.api.dto.channels.ImageAssetDto
import pt.nos.libraries.data_repository.api.dto.multicam.CameraDto
import pt.nos.libraries.data_repository.enums.NodeItemType
import pt.nos.libraries.data_repository.enums.RailType

/**
 * Data Transfer Object for a catalog node item.
 *
 * @property nodeItemId The identifier of the item.
 * @property type The type of this node item.
 * @property railType The type of rail this item belongs to.
 * @property title The main display title of the item.
 * @property subTitle A secondary title of the item.
 * @property isLocked Whether the item is locked.
 * @property isAdult Whether the item is adult content.
 * @property sortOrder The sort order of the item.
 * @property content The nested content DTO.
 * @property topic The nested topic DTO.
 * @property previewAllContents Whether all contents may be previewed.
 * @property detailNodeItemNavLink A navigation link to the item's detail.
 * @property actionsLink A link to the item's actions.
 * @property actions A list of available actions for this item.
 * @property gridItemsLink A link to the grid items.
 */
data class NodeItemDto(

    @field:SerializedName("NodeItemId")
    var nodeItemId: String?,

    @field:SerializedName("Type")
    val type: NodeItemType?,

    @field:SerializedName("RailType")
    val railType: RailType?,

    @field:SerializedName("Title")
    val title: String?,

    @field:SerializedName("SubTitle")
    val subTitle: String?,

    @field:SerializedName("TileImage")
    val tileImage: ImageAssetDto?,

    @field:SerializedName("IsLocked")
    val isLocked: Boolean?,

    @field:SerializedName("IsAdult")
    val isAdult: Boolean?,

    @field:SerializedName("SortOrder")
    val sortOrder: Int,

    @field:SerializedName("Content")
    val content: ContentDto?,

    @field:SerializedName("Topic")
    val topic: TopicDto?,

    @field:SerializedName("PreviewAllContents")
    val previewAllContents: Boolean?,

    @field:SerializedName("DetailNodeItemNavLink")
    var detailNodeItemNavLink: String?,

    @field:SerializedName("SubNodeItemsNavLink")
    val subNodeItemsNavLink: String?,

    @field:SerializedName("SubNodeItems")
    var subNodeItems: List<NodeItemDto>?,

    @field:SerializedName("ActionsLink")
    val actionsLink: String?,

    @field:SerializedName("Actions")
    val actions: List<ActionDto>?,

    @field:SerializedName("GridItemsLink")
    val gridItemsLink: String?,

    @field:SerializedName("Bookmarks")
    val bookmarks: List<NodeItemBookmarkDto>?,

    @field:SerializedName("Metadata")
    val metadata: NodeItemMetadataDto?,

    @field:SerializedName("BookmarksMetadata")
    val bookmarksMetadata: NodeItemBookmarksMetadataDto?,

    // Campo para armazenar o índice visual da prateleira na página principal
    @field:SerializedName("railIndexHome")
    var railIndexHome: Int = -1,

    @field:SerializedName("DefaultSelection")
    var defaultSelection: Boolean = false,

    @field:SerializedName("Cameras")
    val cameras: List<CameraDto>?
)
