package pt.nos.libraries.data_repository.api.dto.catalog

import json.JsonName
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

    @field:JsonName("NodeItemId")
    var nodeItemId: String?,

    @field:JsonName("Type")
    val type: NodeItemType?,

    @field:JsonName("RailType")
    val railType: RailType?,

    @field:JsonName("Title")
    val title: String?,

    @field:JsonName("SubTitle")
    val subTitle: String?,

    @field:JsonName("TileImage")
    val tileImage: ImageAssetDto?,

    @field:JsonName("IsLocked")
    val isLocked: Boolean?,

    @field:JsonName("IsAdult")
    val isAdult: Boolean?,

    @field:JsonName("SortOrder")
    val sortOrder: Int,

    @field:JsonName("Content")
    val content: ContentDto?,

    @field:JsonName("Topic")
    val topic: TopicDto?,

    @field:JsonName("PreviewAllContents")
    val previewAllContents: Boolean?,

    @field:JsonName("DetailNodeItemNavLink")
    var detailNodeItemNavLink: String?,

    @field:JsonName("SubNodeItemsNavLink")
    val subNodeItemsNavLink: String?,

    @field:JsonName("SubNodeItems")
    var subNodeItems: List<NodeItemDto>?,

    @field:JsonName("ActionsLink")
    val actionsLink: String?,

    @field:JsonName("Actions")
    val actions: List<ActionDto>?,

    @field:JsonName("GridItemsLink")
    val gridItemsLink: String?,

    @field:JsonName("Bookmarks")
    val bookmarks: List<NodeItemBookmarkDto>?,

    @field:JsonName("Metadata")
    val metadata: NodeItemMetadataDto?,

    @field:JsonName("BookmarksMetadata")
    val bookmarksMetadata: NodeItemBookmarksMetadataDto?,

    // Campo para armazenar o índice visual da prateleira na página principal
    @field:JsonName("railIndexHome")
    var railIndexHome: Int = -1,

    @field:JsonName("DefaultSelection")
    var defaultSelection: Boolean = false,

    @field:JsonName("Cameras")
    val cameras: List<CameraDto>?
)
