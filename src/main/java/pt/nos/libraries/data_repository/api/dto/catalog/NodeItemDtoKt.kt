package pt.nos.libraries.data_repository.api.dto.catalog

import pt.nos.libraries.data_repository.api.dto.channels.toImageAssetEntity
import pt.nos.libraries.data_repository.api.dto.multicam.toCameraEntityList
import pt.nos.libraries.data_repository.localsource.entities.catalog.NodeItem

/**
 * Defaults parentId, parentName and menuId to empty strings rather than null, so the stored item
 * always carries non-null values for them.
 */
fun NodeItemDto.toNodeItemEntity(): NodeItem = toNodeItemEntity("","","", false)

/**
 * Same empty-string defaults as the single-item overload, applied to every element; an empty list
 * maps to an empty list.
 */
fun List<NodeItemDto>.toNodeItemEntityList(): List<NodeItem> = toNodeItemEntityList("","","", false)

/**
 * A null title is stored as an empty string; other nullable nested objects stay null instead of
 * being mapped.
 */
fun NodeItemDto.toNodeItemEntity(
    parentId: String?,
    parentName: String?,
    menu_id: String,
    showHidden: Boolean = false
): NodeItem =
NodeItem(
nodeItemId = nodeItemId,
parentId = parentId,
parentName = parentName,
menuId = menu_id,
showHidden = false,
type =  type,
railType = railType,
title = title ?: "" ,
subTitle = subTitle,
tileImage = tileImage?.toImageAssetEntity(),
isLocked = isLocked,
isAdult = isAdult,
sortOrder = sortOrder,
content = content?.toContentEntity(),
topic = topic?.toTopicEntity(),
previewAllContents = previewAllContents,
detailNodeItemNavLink = detailNodeItemNavLink,
subNodeItemsNavLink = subNodeItemsNavLink,
subNodeItems =subNodeItems?.toNodeItemEntityList(parentId, parentName, menu_id),
actionsLink = actionsLink,
actions = actions?.toActionEntityList(),
gridItemsLink = gridItemsLink,
bookmarks = bookmarks?.toBookmarksEntityList(),
bookmarkMetadataDto = bookmarksMetadata?.toNodeItemMetadataEntity(),
defaultSelection = defaultSelection,
metadata = metadata?.toNodeItemMetadataEntity(),
cameras = cameras?.toCameraEntityList(),
railIndexHome = railIndexHome
)
/**
 * Recurses through subNodeItems, so depth follows the nesting in the response. Every element and
 * its descendants share the given parentId and menuId.
 */
fun List<NodeItemDto>.toNodeItemEntityList(parentId: String?, parentName: String?,menuId: String?, showHidden: Boolean = false
): List<NodeItem>  = map {
    NodeItem(
        nodeItemId = it.nodeItemId,
        parentId = parentId,
        menuId = menuId,
        showHidden = showHidden,
        type =  it.type,
        railType = it.railType,
        title = it.title ?: "" ,
        subTitle = it.subTitle,
        tileImage = it.tileImage?.toImageAssetEntity(),
        isLocked = it.isLocked,
        isAdult =it.isAdult,
        sortOrder = it.sortOrder,
        content = it.content?.toContentEntity(),
        topic = it.topic?.toTopicEntity(),
        previewAllContents = it.previewAllContents,
        detailNodeItemNavLink = it.detailNodeItemNavLink,
        subNodeItemsNavLink = it.subNodeItemsNavLink,
        subNodeItems =it.subNodeItems?.toNodeItemEntityList(parentId,parentName,menuId),
        actionsLink = it.actionsLink,
        actions =it.actions?.toActionEntityList(),
        gridItemsLink = it.gridItemsLink,
        railIndexHome = it.railIndexHome,
        bookmarks = it.bookmarks?.toBookmarksEntityList(),
        bookmarkMetadataDto = it.bookmarksMetadata?.toNodeItemMetadataEntity(),
        metadata = it.metadata?.toNodeItemMetadataEntity(),
        defaultSelection = it.defaultSelection,
        cameras = it.cameras?.toCameraEntityList()
    )
}
